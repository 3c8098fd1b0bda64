/*
 * Wraps one of two sources as a Flow, chosen by state: 0 casts block to a SharedFlow and forwards
 * collection to it, and any other value runs block as an emitting lambda. The suppressions allow
 * use of the library's internal SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class FlowTransform(
    val state: Int,
    val block: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(state) {
            // Hands collection straight to the shared flow
            0 -> (block as SharedFlow<Any?>).collect(collector)
            // Runs the emitting block on a safe collector
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
                } finally {
                    // Runs in finally, so it happens even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
