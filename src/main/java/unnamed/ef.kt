package unnamed

/**
 * A producer coroutine; e is the channel it sends to.
 */
abstract class ef<E>(@JvmField val e: Dispatcher)
