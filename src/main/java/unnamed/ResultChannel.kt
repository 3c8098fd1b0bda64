package unnamed

import java.util.concurrent.CancellationException

/**
 * A channel read one result at a time: awaitResult suspends until a value arrives or the channel
 * closes; onCancelled cancels it with the cause.
 */
interface ResultChannel {
    suspend fun awaitResult(): ResultValue

    fun onCancelled(cause: CancellationException?)
}

/** The holder of a receive that got no value. */
open class FailedResult

/** The holder of a receive from a closed channel; cause is null for a normal close. */
class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()
