/*
 * Scheduled entry that, when run, resumes its continuation on the owning event loop.
 */
package unnamed;

public final class DelayedResumeTask extends ScheduledTask {
    public final EventLoop owner;
    public final CancellableContinuation target;

    public DelayedResumeTask(EventLoop owner, long time, CancellableContinuation target) {
        this.owner = owner;
        this.time = time;
        this.index = -1;
        this.target = target;
    }

    public final void run() {
        this.target.resumeOn(this.owner);
    }

    public final String toString() {
        // The text appends the target continuation to the base task's own description.
        return super.toString() + this.target;
    }
}
