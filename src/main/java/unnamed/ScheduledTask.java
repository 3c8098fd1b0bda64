package unnamed;

/**
 * A task that runs at a given time; index is its place in the delay queue, -1 while it is on
 * none.
 */
public abstract class ScheduledTask implements Runnable {
    public long time;
    public int index;

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + "]";
    }
}
