package unnamed

import kotlinx.atomicfu.atomic

/**
 * The slot of one StateFlowImpl collector: NONE while nothing is new, PENDING when a value
 * arrived, or the continuation of the collector waiting for one.
 */
class StateFlowSlot {
    @JvmField
    val _state = atomic<Any?>(NONE)
}
