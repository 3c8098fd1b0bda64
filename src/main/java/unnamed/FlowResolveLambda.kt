package unnamed

class FlowResolveLambda(
    @JvmField val session: Flow2,
    @JvmField val resolver: ChannelBackedFlow
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        consumeChannel(session, resolver.openChannel(scope), disableTypes = true)
    }
}
