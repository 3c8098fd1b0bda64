package unnamed

import com.sydedor.airremote.fragments.Input
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the wrapped connection flow of the shared view model
 * with the input's collector.
 */
internal suspend fun collectInputState(input: Input) {
    // Uses ConnectionEventCollector kind 1, while the state flow uses kind 0.
    input.sharedViewModel.eventSource.receiveAsFlow().collect(ConnectionEventCollector(input, 1))
}
