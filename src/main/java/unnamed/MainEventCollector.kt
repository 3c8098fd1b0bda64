package unnamed

import com.sydedor.airremote.fragments.Main
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The event source is wrapped in receiveAsFlow. Mode 1 keeps it apart from the state collector's 0.
 */
suspend fun Main.collectEvents() = getViewModel().eventSource.receiveAsFlow().collect(MainFlowCollector(this, 1))
