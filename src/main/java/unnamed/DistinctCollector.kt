package unnamed

/**
 * Collector that does not emit the same value twice in a row.
 * Uses a sentinel ([Symbols.NULL]) to distinguish "no previous value" from null values.
 */
public class DistinctCollector(
    val parent: DistinctParent,
    val stateFlow: KeySlot,
    val downstream: Flow2
) : Flow2 {
    override suspend fun emit(value: Any?) {
        // The sentinel makes the first value always pass. After that, a value equal to the
        // previous one by equals is dropped, even when it is a different object.
        if (Symbols.NULL === stateFlow.element || stateFlow.element != value) {
            stateFlow.element = value
            downstream.emit(value)
        }
    }
}
