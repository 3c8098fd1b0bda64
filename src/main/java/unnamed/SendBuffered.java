/*
 * Channel element holding an element that is already buffered. Resuming always succeeds with the
 * shared resume token, and completion and close callbacks do nothing.
 */
package unnamed;

public final class SendBuffered extends ChannelElement {
    public final Object element;

    public SendBuffered(Object element) {
        this.element = element;
    }

    @Override
    public final void completeResumeSend() {
    }

    @Override
    public final Object getResult() {
        return this.element;
    }

    @Override
    public final String toString() {
        return "SendBuffered@" + ObjectIds.idOf(this) + "(" + this.element + ")";
    }

    @Override
    public final void resumeSendClosed(CloseToken closed) {
    }

    @Override
    public final TaggedHolder tryResumeSend() {
        return Symbols.RESUME_TOKEN;
    }
}
