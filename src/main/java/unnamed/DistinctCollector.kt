package unnamed

/**
 * Collector that does not emit the same value twice in a row.
 * Uses a sentinel ([Sentinels.NULL]) to distinguish "no previous value" from null values.
 */
public class DistinctCollector(
    val parent: DistinctParent,
    val stateFlow: RunnableSlot,
    val downstream: Flow2
) : Flow2 {
    override suspend fun emit(value: Any?) {
        // The sentinel makes the first value always pass. After that, a value equal to the
        // previous one by equals is dropped, even when it is a different object.
        if (Sentinels.NULL === stateFlow.value || stateFlow.value != value) {
            stateFlow.value = value
            downstream.emit(value)
        }
    }
}
