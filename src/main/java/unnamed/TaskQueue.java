package unnamed;

/**
 * Ring buffer of an EventLoop's queued tasks: tasks sit from head up to tail, wrapping around;
 * the capacity is a power of two.
 */
public final class TaskQueue {
    public Object[] elements;
    public int head;
    public int tail;
}
