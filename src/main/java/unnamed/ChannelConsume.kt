/*
 * Emits each ordinary result from a ResultChannel into the flow collector until a closed result
 * arrives. A closed result with a cause rethrows that cause, and a failed result raises
 * IllegalStateException. When consuming, any failure is passed on as a CancellationException when
 * the channel is cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/**
 * Emits every value received from [channel] until it is closed.
 * When [shouldConsume] is set, the channel is cancelled afterwards.
 */
suspend fun FlowCollector<Any?>.consumeChannel(
    channel: ResultChannel,
    shouldConsume: Boolean,
) {
    var failure: Throwable? = null
    try {
        while (true) {
            val result = channel.awaitResult().holder
            if (result is ClosedResult) {
                result.cause?.let { throw it }
                break
            }
            if (result is FailedResult) {
                throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $result")
            }
            emit(result)
        }
    } catch (e: Throwable) {
        // Recorded so the finally block can hand it to onCancelled; after normal completion it
        // stays null.
        failure = e
        throw e
    } finally {
        if (shouldConsume) {
            channel.onCancelled(
                failure?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                }
            )
        }
    }
}
