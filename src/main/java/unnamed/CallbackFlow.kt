package unnamed

import kotlinx.coroutines.channels.ProducerScope


class CallbackFlow<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit
) : W2<T>(-2) {
    override suspend fun c(scope: ProducerScope<T>) {
        scope.block()
        // Runs once block has returned, and throws IllegalStateException when scope.e.h() is null.
        check((scope as ef<*>).e.h() != null) {
            """
                'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
                Otherwise, a callback/listener may leak in case of external cancellation.
                See callbackFlow API documentation for the details.
                """.trimIndent()
        }
    }

    override fun toString(): String =
        "block[$block] -> ${super.toString()}"
}
