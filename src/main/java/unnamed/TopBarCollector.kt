package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydedor.airremote.components.TopBarView

class TopBarCollector(
    val fragment: Fragment,
    val viewModel: ConnectionViewModel, topBar: TopBarView
) {

    val topBar: TopBarView = topBar

    suspend fun collectTopBar() {
        // Collects while the view lifecycle is at least STARTED, cancels on stop and restarts on
        // start. It suspends until the view is destroyed, and needs the view to exist when called.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectTopBarState(viewModel, topBar)
        }
    }
}

/** What the top bar says of a ConnectionViewModel state. */
fun connectionStateText(state: Any?): String = when (state) {
    is ConnectedState -> "Connected · " + state.hostName
    is ConnectingState -> state.message
    else -> "Disconnected"
}

/** Shows each connection state in the top bar's title while collecting. */
suspend fun collectTopBarState(viewModel: ConnectionViewModel, topBar: TopBarView) {
    viewModel.state.collect { topBar.setTitle(connectionStateText(it)) }
}
