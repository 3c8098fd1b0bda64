package unnamed;

/**
 * A coroutine dispatcher that hands its tasks to scheduler.
 */
public class SchedulerDispatcher {
    public final DefaultScheduler scheduler;

    protected SchedulerDispatcher(DefaultScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
