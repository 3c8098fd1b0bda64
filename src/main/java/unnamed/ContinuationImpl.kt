package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The state machine of a suspend function: each resume runs invokeSuspend with the result as
 * compiled coroutines see it (the value, or a failure that throwOnFailure rethrows), and whatever
 * it returns other than COROUTINE_SUSPENDED, or throws, resumes completion.
 */
abstract class ContinuationImpl @JvmOverloads constructor(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext? = null
) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = ownContext ?: completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            val value = invokeSuspend(if (failure != null) ResultUtils.failureOf(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

/** Rethrows the exception of a failed result that a continuation was resumed with. */
fun throwOnFailure(result: Any?) {
    ResultUtils.exceptionOrNull(result)?.let { throw it }
}
