package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// Suspends until the producer's channel is closed, then runs block (also on cancellation or failure).
suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
    // The caller must be the producer coroutine itself; any other context throws.
    if (coroutineContext[Job] !== scope) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.channel.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs after the channel closes, and also when the wait is cancelled.
        block()
    }
}
