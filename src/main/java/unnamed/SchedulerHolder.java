/*
 * Creates one default and one IO scheduler when the class loads and shares them through static
 * fields.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final DefaultScheduler DefaultScheduler = new DefaultScheduler();
    public static final IoScheduler IoScheduler = new IoScheduler();
}
