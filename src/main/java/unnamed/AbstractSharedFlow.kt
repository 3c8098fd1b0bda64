package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives each collector of a shared flow a slot of its own; slots is null until the first
 * collector comes, and a freed slot leaves a null entry.
 */
abstract class AbstractSharedFlow<S : Any> {
    @Volatile
    protected var slots: Array<S?>? = null
        private set

    private val collectors = MutableStateFlow(0)

    val subscriptionCount: StateFlow<Int>
        get() = collectors

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S {
        val slot = createSlot()
        synchronized(this) {
            var array = slots ?: createSlotArray(2)
            var index = array.indexOfFirst { it == null }
            if (index < 0) {
                index = array.size
                array = array.copyOf(array.size * 2)
            }
            array[index] = slot
            slots = array
            collectors.value += 1
        }
        return slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            val array = slots ?: return
            val index = array.indexOf(slot)
            if (index >= 0) {
                array[index] = null
                collectors.value -= 1
            }
        }
    }
}
