package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollectLambda(
    private val viewModel: AnyViewModel,
    private val collector: Flow2
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting viewModel.flow into collector; the scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.collect(collector)
    }
}
