/*
 * Gives a mutable list iterator over a PersistentVector whose elements sit in a trie of 32-slot
 * leaves plus a separate tail array. A TrieIterator walks the trie part, and any index past the
 * trie's size falls through to the tail. Every mutation goes through the vector, after which size,
 * modCount and the trie iterator are resynced by reset().
 */
package collections.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentVectorMutableListIterator<E>(
    val vector: PersistentVector<E>,
    index: Int,
) : PersistentVectorIteratorBase<E>(index, vector.size), MutableListIterator<E> {
    /**
     * Snapshot of vector.modCount; a change made to the vector outside this iterator makes next,
     * previous, add, remove and set throw ConcurrentModificationException.
     */
    var modCount = vector.modCount
    /**
     * Index of the element last returned by next or previous, or -1 after add or remove; remove
     * and set throw IllegalStateException while it is -1.
     */
    var lastIndex = -1
    var trieIterator: TrieIterator<E>? = null

    init {
        reset()
    }

    fun checkForComodification() {
        if (modCount != vector.modCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: E) {
        checkForComodification()
        val currentIndex = index
        vector.add(currentIndex, element)
        index += 1
        size = vector.size
        modCount = vector.modCount
        lastIndex = -1
        reset()
    }

    // Creates the trie iterator, or repositions the existing one, for the current index.
    fun reset() {
        val root = vector.root
        if (root == null) {
            trieIterator = null
            return
        }
        // First tail index, found by clearing the low five bits: size 70 gives 69 and ~31 = 64, so
        // the trie holds 0..63 and the tail holds 64..69.
        val tailStart = (vector.size - 1) and 31.inv()
        val rootIndex = index.coerceAtMost(tailStart)
        // Number of path levels from root to leaf; for example, shift 5 gives 2.
        val rootShift = vector.shift / 5 + 1
        val iterator = trieIterator
        if (iterator == null) {
            trieIterator = TrieIterator(root, rootIndex, tailStart, rootShift)
            return
        }
        iterator.index = rootIndex
        iterator.size = tailStart
        iterator.depth = rootShift
        if (iterator.path.size < rootShift) {
            iterator.path = arrayOfNulls(rootShift)
        }
        iterator.path[0] = root
        iterator.atEnd = rootIndex == tailStart
        iterator.fillPath(rootIndex - (if (iterator.atEnd) 1 else 0), 1)
    }

    override fun next(): E {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        val currentIndex = index
        lastIndex = currentIndex
        val iterator = trieIterator
        val tail = vector.tail
        @Suppress("UNCHECKED_CAST")
        return if (iterator == null) {
            index = currentIndex + 1
            tail[currentIndex] as E
        } else if (iterator.hasNext()) {
            index += 1
            iterator.next()
        } else {
            // Past the trie, the tail offset is index minus the trie size: with a trie size of 64,
            // index 66 reads tail[2].
            tail[index++ - iterator.size] as E
        }
    }

    override fun previous(): E {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        val currentIndex = index
        lastIndex = currentIndex - 1
        val iterator = trieIterator
        val tail = vector.tail
        @Suppress("UNCHECKED_CAST")
        return if (iterator == null) {
            index = currentIndex - 1
            tail[index] as E
        } else if (currentIndex > iterator.size) {
            index = currentIndex - 1
            tail[index - iterator.size] as E
        } else {
            index = currentIndex - 1
            iterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()
        val index = lastIndex
        if (index == -1) {
            throw IllegalStateException()
        }
        vector.removeAt(index)
        // After next, lastIndex is index - 1, so the cursor steps back onto the removed slot;
        // after previous it equals index, so the cursor stays put.
        if (index < this.index) {
            this.index = index
        }
        size = vector.size
        modCount = vector.modCount
        lastIndex = -1
        reset()
    }

    override fun set(element: E) {
        checkForComodification()
        val index = lastIndex
        if (index == -1) {
            throw IllegalStateException()
        }
        vector[index] = element
        // lastIndex is kept, so set may be called again on the same element.
        modCount = vector.modCount
        reset()
    }
}
