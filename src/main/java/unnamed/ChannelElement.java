package unnamed;

/**
 * An element waiting in a channel's queue to be sent. tryResumeSend claims it (null when it can
 * no longer be taken), completeResumeSend finishes the hand-over, getResult is the element.
 */
public abstract class ChannelElement extends LinkedListNode {
    public abstract Object getResult();

    public abstract TaggedHolder tryResumeSend();

    public void completeResumeSend() {
    }

    public abstract void resumeSendClosed(CloseToken closed);

    // Called when the element is dropped without being received.
    public void onCancel() {
    }
}
