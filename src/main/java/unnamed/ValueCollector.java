package unnamed;

/**
 * The result is untyped; what it holds is up to each implementation.
 */
public interface ValueCollector {
    Object collect(ValueSink collector, ResumeHandle continuation);
}
