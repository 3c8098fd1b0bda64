/*
 * A ValueCollector that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueState extends ValueCollector {
    Object getValue();
}
