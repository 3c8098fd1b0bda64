package unnamed;

/**
 * A handle registered with a job: removeOnCompletion takes it off the job again.
 */
public interface JobNode {
    void removeOnCompletion();
}
