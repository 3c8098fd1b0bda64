package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A flow produced through a channel: collectInto sends the values into a producer scope,
 * openChannel starts the producer in scope and returns the channel to read.
 */
abstract class ChannelBackedFlow {
    abstract suspend fun collectInto(scope: ChannelHandle)

    abstract fun openChannel(scope: CoroutineScope): ResultChannel
}
