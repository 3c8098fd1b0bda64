package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that does not emit the same value twice in a row.
 * Uses a sentinel ([Symbols.NULL]) to distinguish "no previous value" from null values.
 */
public class DistinctCollector(
    val parent: DistinctParent,
    val previousKey: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The sentinel makes the first value always pass. After that, a value equal to the
        // previous one by equals is dropped, even when it is a different object.
        if (Symbols.NULL === previousKey.element || previousKey.element != value) {
            previousKey.element = value
            downstream.emit(value)
        }
    }
}
