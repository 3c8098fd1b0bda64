package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydedor.airremote.fragments.Input
import kotlinx.coroutines.CoroutineScope

// Coroutine block for the input fragment: restarts the inner block each time the view reaches STARTED
internal fun Input.collectInputLifecycle(): suspend CoroutineScope.() -> Unit = {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled when the view drops below STARTED and starts again on the next
        // start.
        viewModel.isBound.collect {
            if (it) {
                // Bound shows the indicator fully opaque and unbound shows it at 0.3, each fading
                // over 300 ms.
                binding.bindStatusIndicator.animate().alpha(1f).setDuration(300).start()
            } else {
                binding.bindStatusIndicator.animate().alpha(0.3f).setDuration(300).start()
            }
        }
    }
}
