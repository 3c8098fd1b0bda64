package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda2(
    private val viewModel: BaseViewModel,
    private val collector: R4
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting viewModel.flow into collector; the scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flow.collect(collector)
    }
}
