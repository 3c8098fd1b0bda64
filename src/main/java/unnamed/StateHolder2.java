package unnamed;

/**
 * A mutex state with no waiters: locked is the marker of whether it is held.
 */
public final class StateHolder2 {
    public final TaggedHolder locked;

    public StateHolder2(TaggedHolder locked) {
        this.locked = locked;
    }

    @Override
    public final String toString() {
        return "Empty[" + this.locked + "]";
    }
}
