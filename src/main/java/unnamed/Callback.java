package unnamed;

/**
 * Work queued on an EventQueue.
 */
public interface Callback {
    void handle(Payload payload);
}
