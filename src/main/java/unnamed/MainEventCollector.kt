package unnamed

import com.sydedor.airremote.fragments.Main

/**
 * The event source is wrapped in EventFlow. Mode 1 keeps it apart from the state collector's 0.
 */
suspend fun Main.MainEventCollector() = EventFlow(viewModel.eventSource).collect(MainFlowCollector(this, 1))
