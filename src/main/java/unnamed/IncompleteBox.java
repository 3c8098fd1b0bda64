package unnamed;

/**
 * Wraps a job state that is not final, so it can be returned as a completion result.
 */
public final class IncompleteBox {
    public final StateSource state;

    public IncompleteBox(StateSource state) {
        this.state = state;
    }
}
