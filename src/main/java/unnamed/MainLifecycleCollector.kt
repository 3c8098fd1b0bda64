package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.sydedor.airremote.fragments.Main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each flow is launched separately because a plain collect would suspend and block the next one;
 * all stop below STARTED and restart on return.
 */
internal suspend fun Main.collectMainLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Launch the state flow collector
        launch { collectState() }

        // Launch the event flow collector
        launch { collectEvents() }
    }
}

/**
 * The block that Main launches on its view's lifecycle scope. The continuation is not used; Main
 * passes null.
 */
fun MainLifecycleCollector(main: Main, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    main.collectMainLifecycle()
}
