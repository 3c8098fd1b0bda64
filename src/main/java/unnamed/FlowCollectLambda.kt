package unnamed

class FlowCollectLambda(@JvmField val collector: ChannelBackedFlow) : suspend (ChannelHandle) -> Unit {
    override suspend fun invoke(t: ChannelHandle) {
        collector.collectInto(t)
    }
}
