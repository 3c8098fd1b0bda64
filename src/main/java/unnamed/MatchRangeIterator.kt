package unnamed

import java.util.NoSuchElementException

internal class MatchRangeIterator(private val source: DelimitedRangesSequence) : Iterator<IntRange> {
    private var state = -1
    private var nextRange: IntRange? = null
    private var currentStartIndex: Int = 0.coerceIn(0, source.input.length)
    private var nextSearchIndex: Int = currentStartIndex

    private fun calcNext() {
        // A negative search index means the final range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            if (nextSearchIndex > source.input.length) {
                // Searching past the end means the rest of the input, from currentStartIndex, is
                // the last range.
                nextRange = IntRange(currentStartIndex, source.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = source.getNextMatch(source.input, nextSearchIndex)
                if (match == null) {
                    // With no further delimiter, the remainder is the last range. It is empty when
                    // the input ends with a delimiter: "a," gives 2..1.
                    nextRange = IntRange(currentStartIndex, source.input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    // This is the text between the previous delimiter and this match. In "a,b" a
                    // match at 1 with length 1 gives 0..0, and the next start is 2.
                    nextRange = currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match moves the search forward by one so it cannot match the same
                    // spot forever.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
            }
            state = 1
        }
    }

    override fun next(): IntRange {
        if (state == -1)
            calcNext()

        if (state == 0)
            throw NoSuchElementException()

        val result = nextRange as IntRange

        // Clean next to avoid keeping reference on yielded instance
        nextRange = null
        state = -1

        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calcNext()
        return state == 1
    }

}
