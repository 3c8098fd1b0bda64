package unnamed;

/**
 * A waiting receiver of a channel: e is the result of offering it a value, tryResume claims it for
 * one value and completeResume then hands the value over.
 */
public interface Gf {
    Object e();

    TaggedHolder tryResume(Object value);

    void completeResume(Object token);
}
