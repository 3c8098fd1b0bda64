package unnamed

import com.sydedor.airremote.fragments.Input

/**
 * Collects the wrapped connection flow of the shared view model
 * with the input's collector.
 */
internal suspend fun collectInputState(input: Input) {
    // Uses InputCollector mode 1, while the state flow uses mode 0.
    CollectionFlow(input.sharedViewModel.connectionFlow).collect(InputCollector(input, 1))
}
