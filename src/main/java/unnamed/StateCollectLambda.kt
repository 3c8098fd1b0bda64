package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollectLambda(
    private val viewModel: BaseViewModel<*>,
    private val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting viewModel.state into collector; the scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.collect(collector)
    }
}
