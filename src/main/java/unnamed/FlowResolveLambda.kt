package unnamed

import kotlinx.coroutines.CoroutineScope


class FlowResolveLambda(
    @JvmField val session: Flow2,
    @JvmField val resolver: ChannelBackedFlow
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        consumeChannel(session, resolver.openChannel(scope), shouldConsume = true)
    }
}
