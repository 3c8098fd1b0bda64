/*
 * Rejects any parallelism level below 1 with an IllegalArgumentException that names the value
 * received.
 */
package unnamed;

public abstract class ParallelismChecks {
    public static final void checkParallelism(int i) {
        if (i < 1) {
            throw new IllegalArgumentException(EncoderUtils.withPrefix(i, "Expected positive parallelism level, but got ").toString());
        }
    }
}
