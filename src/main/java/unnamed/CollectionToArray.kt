/*
 * Copies a collection into an array by following its iterator, using the reported size only as a
 * starting capacity. Both functions grow the array by about 1.5x if the iterator yields more
 * elements, and trim or null-terminate it if it yields fewer. The typed variant reuses the
 * caller's array when it is large enough; otherwise it makes a new array of the same component
 * type by reflection.
 */
package unnamed

val EMPTY_ARRAY = arrayOfNulls<Any>(0)

public fun toArray(collection: Collection<*>): Array<Any?> {
    val thisSize = collection.size
    if (thisSize == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // Size and iterator can disagree; an iterator with nothing to yield still returns the shared
    // empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(thisSize)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yielded more elements than its size reported: grow by about 1.5x.
            val newCapacity = ((i * 3 + 1) ushr 1).let { grown ->
                if (grown > i) grown else { if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() }
            }
            // For example, i = 4 gives (4 * 3 + 1) ushr 1 = 6. If the product overflows so the
            // result is not above i, capacity jumps to Int.MAX_VALUE - 2.
            result = result.copyOf(newCapacity)
        } else {
            // Fewer elements than the size reported: a size of 5 with 3 elements returns
            // copyOf(3).
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
public fun <T> toArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
    val thisSize = collection.size
    if (thisSize == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result: Array<T?> =
        if (thisSize > array.size) {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<T?>
        } else {
            array
        }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yielded more elements than its size reported: grow by about 1.5x.
            val newCapacity = ((i * 3 + 1) ushr 1).let { grown ->
                if (grown > i) grown else { if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() }
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) {
                // The caller's array keeps its old contents past the end, so a null after the last
                // copied element marks where they stop.
                if (result === array) { array[i] = null; return array }
                else return result.copyOf(i)
            }
        }
    }
}
