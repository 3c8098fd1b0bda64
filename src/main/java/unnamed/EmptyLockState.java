package unnamed;

/**
 * A mutex state with no waiters: locked is the marker of whether it is held.
 */
public final class EmptyLockState {
    public final TaggedHolder locked;

    public EmptyLockState(TaggedHolder locked) {
        this.locked = locked;
    }

    @Override
    public final String toString() {
        return "Empty[" + this.locked + "]";
    }
}
