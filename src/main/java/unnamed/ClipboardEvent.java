package unnamed;

// The text of the phone's clipboard, for the PC's clipboard.
public final class ClipboardEvent extends Event {
    public final String text;

    public ClipboardEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClipboardEvent && this.text.equals(((ClipboardEvent) obj).text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "ClipboardEvent(text=" + text + ")";
    }
}
