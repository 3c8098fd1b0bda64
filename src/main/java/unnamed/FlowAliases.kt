package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// The flow residue collects into kotlinx's own collector type, reads a view
// model's state without caring about its state type, and keeps a distinct flow's previous key in
// a Kotlin Ref holder.
typealias Flow2 = FlowCollector<Any?>
typealias AnyViewModel = BaseViewModel<*>
typealias KeySlot = Ref.ObjectRef<Any?>
