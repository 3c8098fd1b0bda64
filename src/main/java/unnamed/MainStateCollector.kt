/*
 * Suspends while collecting the view model's state into a MainFlowCollector built with 0.
 */
package unnamed

import com.sydedor.airremote.fragments.Main

suspend fun Main.collectState() { getViewModel().state.collect(MainFlowCollector(this, 0)) }
