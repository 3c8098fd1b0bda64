package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation bound to [context] that, on its first resumption, invokes [block] with [receiver]
 * and itself as the continuation, and on its second resumption hands back the result.
 */
class ContextBlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            throwOnFailure(result)
            return result
        }
        label = 1
        throwOnFailure(result)
        return block.invoke(receiver, this)
    }
}
