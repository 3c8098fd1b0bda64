package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds the state in _state, with the NULL marker standing in for a null value. Each collector
 * owns one StateFlowSlot that updateState uses to wake it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class StateFlowImpl<T>(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T> {
    private val _state = atomic(initialState)

    private var sequence = 0

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val state = _state.value
            return if (state === NULL) null as T else state as T
        }
        set(value) { updateState(value ?: NULL) }

    override suspend fun emit(value: T) {
        updateState(value ?: NULL)
    }

    override fun tryEmit(value: T): Boolean {
        updateState(value ?: NULL)
        return true
    }

    // A state flow replays only its current value.
    override val replayCache: List<T>
        get() = listOf(value)

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun compareAndSet(expect: T, update: T): Boolean {
        synchronized(this) {
            if (_state.value != (expect ?: NULL)) return false
            updateState(update ?: NULL)
        }
        return true
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // last emitted state
            while (true) {
                // Use the most recent state, the coroutine may have waited before being dispatched
                val newState = _state.value
                collectorJob?.ensureActive()
                // oldState is null only before the first emit, because the state is never null
                // (null is kept as NULL). So every collector always receives the current state
                // first.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit(if (newState === NULL) null as T else newState as T)
                    oldState = newState
                }
                // an update that already arrived is taken without suspending
                if (slot._state.getAndSet(NONE)!! === PENDING) continue
                // The compareAndSet fails if an update marked the slot PENDING after the getAndSet
                // above. Resuming at once keeps that update from being lost.
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!slot._state.compareAndSet(NONE, cont)) cont.resume(Unit)
                }
            }
        } finally {
            // The slot is returned on cancellation, on a collector exception, and on any other
            // exit from the loop.
            freeSlot(slot)
        }
    }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    private fun updateState(newState: Any) {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // An equal value is dropped: no sequence change and no collector is woken.
            if (oldState == newState) return
            _state.value = newState
            curSequence = sequence
            // An odd sequence means another thread is already waking collectors. Adding 2 keeps it
            // odd but different, so that thread loops once more and delivers this state too, for
            // example 3 becomes 5.
            if (curSequence and 1 != 0) { // odd sequence means that an update is in progress
                sequence = curSequence + 2
                return
            }
            curSequence++ // even sequence means quiescent state flow (no ongoing update), make it odd
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                if (slot == null) return@forEach
                while (true) {
                    val state = slot._state.value
                    // a free slot or one that is already pending needs nothing
                    if (state == null || state === PENDING) return@forEach
                    if (state === NONE) {
                        // no collector is suspended here: mark the slot as pending
                        if (slot._state.compareAndSet(state, PENDING)) return@forEach
                    } else if (slot._state.compareAndSet(state, NONE)) {
                        // a suspended collector waits here: wake it up
                        @Suppress("UNCHECKED_CAST")
                        (state as CancellableContinuation<Unit>).resume(Unit)
                        return@forEach
                    }
                }
            }
            synchronized(this) {
                val seq = sequence
                // An unchanged sequence means no update arrived during the pass. For example, 1
                // becomes 2 and the flow is quiescent again.
                if (seq == curSequence) { // check if we are done updating
                    sequence = curSequence + 1 // make it even (quiescent state)
                    return
                }
                // A newer update came in while slots were being visited, so repeat the pass with
                // the current slot array.
                curSequence = seq // retry
                curSlots = slots
            }
        }
    }
}
