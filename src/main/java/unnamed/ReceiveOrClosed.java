package unnamed;

/**
 * A waiting receiver of a channel: getOfferResult is the result of offering it a value, tryResume
 * claims it for one value and completeResume then hands the value over.
 */
public interface ReceiveOrClosed {
    Object getOfferResult();

    TaggedHolder tryResume(Object value);

    void completeResume(Object token);
}
