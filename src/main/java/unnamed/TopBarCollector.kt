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
