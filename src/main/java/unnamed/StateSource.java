package unnamed;

public interface StateSource {
    boolean isActive();
    SessionInfo getSession();

    // The cause a finishing job is cancelled with; null while it is not cancelling.
    default Throwable getValue() {
        return null;
    }

    // Whether the job has started completing.
    default boolean isCompleting() {
        return false;
    }
}
