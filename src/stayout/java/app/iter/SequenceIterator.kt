/*
 * Walks one of three kinds of source through a single Iterator interface, with behaviour chosen by
 * the mode that the constructor sets. Mode 0 wraps another iterator and skips a leading number of
 * its elements, mode 1 reads an object array, and mode 2 reads an IndexedSource by position. index
 * means two different things: in mode 0 it is the count still to be skipped, and in modes 1 and 2
 * it is the next position to read.
 */
package app.iter

import app.source.IndexedSource

open class SequenceIterator : Iterator<Any?> {

    val mode: Int
    val source: Any
    var index: Int

    constructor(array: Array<Any?>) { mode = 1; source = array; index = 0 }
    constructor(indexed: IndexedSource) { mode = 2; source = indexed; index = 0 }
    constructor(counted: CountedIterable) {
        mode = 0
        source = counted.source.iterator()
        // Skipping is lazy and happens at the first hasNext or next. A count of zero or less skips
        // nothing. Example: with a count of 2 over five elements, the first next returns the third
        // element.
        index = counted.count
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // drop the elements still to be skipped before looking ahead
                val iterator = source as Iterator<*>
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                // If the source runs out while skipping, index stays positive and this returns
                // false.
                iterator.hasNext()
            }
            1 -> {
                index < (source as Array<*>).size
            }
            else -> {
                index < (source as IndexedSource).size()
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                val iterator = source as Iterator<*>
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                return iterator.next()
            }
            1 -> {
                try {
                    // index++ increments before the array access fails, so the catch steps it
                    // back. Example: with size 3 and index 3, the read fails, index briefly
                    // becomes 4 and is restored to 3.
                    return (source as Array<*>)[index++]
                } catch (cause: ArrayIndexOutOfBoundsException) {
                    index--
                    throw NoSuchElementException(cause.message)
                }
            }
            else -> {
                // Unlike mode 0, which relies on the wrapped iterator to throw, this mode checks
                // bounds itself before calling get.
                if (!hasNext()) throw NoSuchElementException()
                return (source as IndexedSource).get(index++)
            }
        }
    }
}
