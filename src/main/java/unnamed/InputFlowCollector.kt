package unnamed

import com.sydedor.airremote.fragments.Input

/**
 * Collects the shared view model's state flow with the input's collector.
 * The flow never completes.
 */
internal suspend fun collectInputFlow(input: Input): Nothing {
    // Collecting a state flow never returns normally. Only cancellation or an exception ends this,
    // hence Nothing.
    input.sharedViewModel.state.collect(ConnectionEventCollector(input, 0))
}
