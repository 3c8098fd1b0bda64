package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the screens' view models: the screen state as a state flow, and one channel of one-off
 * events (each delivered once, to whichever screen collects it).
 */
open class BaseViewModel<S>(initialState: S) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(initialState)

    @JvmField
    val eventSource = Channel<Any>(Channel.UNLIMITED)

    // Channel.trySend never blocks on an unlimited channel, so any thread may dispatch.
    fun dispatch(event: Any) {
        eventSource.trySend(event)
    }

    fun onEvent(event: Any) = dispatch(event)
}
