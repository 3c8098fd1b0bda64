package unnamed

import java.util.NoSuchElementException

internal class GeneratorSequenceIterator<T : Any>(private val source: GeneratorSequence<T>) : Iterator<T> {

    private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    private var nextItem: T? = null

    private fun calcNext() {
        // The first computation uses the initial value. Each later one is derived from the
        // previous item.
        nextItem = if (nextState == -2) source.getInitialValue() else source.getNextValue(nextItem!!)
        // A null value ends the sequence, and after that the source is never asked again.
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
        // hasNext and next share the cached result, so the source is called once per item.
        if (nextState < 0)
            calcNext()

        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as T
        // nextItem is kept because the next value is computed from it
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0)
            calcNext()
        return nextState == 1
    }
}
