package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * A flow whose values c sends into a producer scope; capacity is the buffer of its channel.
 */
abstract class W2<T>(@JvmField val capacity: Int) {
    abstract suspend fun c(scope: ProducerScope<T>)

    override fun toString(): String = "capacity=$capacity"
}
