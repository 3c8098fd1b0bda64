package unnamed;

/**
 * Adds a completion handler to a job's list only while the job is still in the state it was read
 * in.
 */
public final class JobNodeChild extends ChainedDecider {
    public final JobControl job;
    public final Object expected;

    public JobNodeChild(JobBackedNode node, JobControl job, Object expected) {
        super(node);
        this.job = job;
        this.expected = expected;
    }

    @Override
    public final TaggedHolder propose(Object affected) {
        return this.job.getState() == this.expected ? null : Symbols.CONDITION_FALSE;
    }
}
