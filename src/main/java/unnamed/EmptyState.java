package unnamed;

/**
 * The state of a job that has no handlers yet; active tells whether it has started.
 */
public final class EmptyState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + "}";
    }
}
