/*
 * Steps through the trie one element at a time and caches in path each node from the root to the
 * current leaf. A move then refetches only the levels whose index segment changed.
 */
package collections.persistent

import util.indexSegment
import java.util.NoSuchElementException

/**
 * Walks the leaves of a vector's trie, keeping the path of nodes from the root to the current leaf.
 */
class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    rootShift: Int,
) : PersistentVectorIteratorBase<E>(index, size) {
    var path = arrayOfNulls<Any>(rootShift)
    /**
     * When index equals size, the path is built for index - 1, the last element, so previous() can
     * return it just by clearing this flag.
     */
    var atEnd = index == size
    var depth = rootShift

    init {
        path[0] = root
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    fun currentElement(): E {
        val elementIndex = index and 31
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<E>)[elementIndex]
    }

    fun fillPath(index: Int, startDepth: Int) {
        var shift = (depth - startDepth) * 5
        for (pathIndex in startDepth until depth) {
            @Suppress("UNCHECKED_CAST")
            path[pathIndex] = (path[pathIndex - 1] as Array<Any?>)[index.indexSegment(shift)]
            shift -= 5
        }
    }

    fun alignPath(mask: Int) {
        var shift = 0
        while (index.indexSegment(shift) == mask) {
            shift += 5
        }
        if (shift > 0) {
            // shift / 5 counts the lowest levels whose segment equals mask, which are the levels
            // that just wrapped; only path entries below the first unchanged level are refilled.
            val pathIndex = depth - 1 - shift / 5
            fillPath(index, pathIndex + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index += 1
        if (index == size) {
            atEnd = true
            return element
        }
        alignPath(0)
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        return if (atEnd) {
            atEnd = false
            currentElement()
        } else {
            alignPath(31)
            currentElement()
        }
    }
}
