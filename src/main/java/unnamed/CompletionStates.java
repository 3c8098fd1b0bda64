/*
 * Shared singleton markers: five TaggedHolder constants, each built with tag 13 and a distinct
 * name, plus true and false EmptyState values. Each is created once in the static initializer, so
 * every reader sees the same instance.
 */
package unnamed;

public abstract class CompletionStates {
    public static final TaggedHolder completingAlready;
    public static final TaggedHolder completingRetry;
    public static final TaggedHolder completingWaitingChildren;
    public static final EmptyState falseValue;
    public static final TaggedHolder sealed;
    public static final TaggedHolder tooLateToCancel;
    public static final EmptyState trueValue;

    static {
        completingAlready = new TaggedHolder(13, "COMPLETING_ALREADY");
        completingWaitingChildren = new TaggedHolder(13, "COMPLETING_WAITING_CHILDREN");
        completingRetry = new TaggedHolder(13, "COMPLETING_RETRY");
        tooLateToCancel = new TaggedHolder(13, "TOO_LATE_TO_CANCEL");
        sealed = new TaggedHolder(13, "SEALED");
        falseValue = new EmptyState(false);
        trueValue = new EmptyState(true);
    }
}
