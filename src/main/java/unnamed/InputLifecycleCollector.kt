package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydedor.airremote.fragments.Input
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine block for the input fragment: restarts the inner block each time the view reaches STARTED
internal fun Input.collectInputLifecycle(): suspend CoroutineScope.() -> Unit = {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled when the view drops below STARTED and starts again on the next
        // start.
        // It collects the shared view model's connection state and its connection events.
        launch {
            collectInputFlow(this@collectInputLifecycle)
        }
        collectInputState(this@collectInputLifecycle)
    }
}

/** The block that Input launches on its view's lifecycle scope. */
@Suppress("UNUSED_PARAMETER")
fun InputLifecycleCollector(input: Input, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    input.collectInputLifecycle()
