/*
 * Exposes a CopyOnWriteArraySet through Kotlin's MutableSet interface, and each member forwards
 * unchanged to the single backing set in the public set field.
 */
package app.collections

import java.util.concurrent.CopyOnWriteArraySet

class ConcurrentSetWrapper : MutableSet<Any?> {
    /**
     * Each mutation copies the whole backing array, so writes cost time linear in size while reads
     * never block. Null is allowed, and adding an element that is already present returns false.
     */
    val set = CopyOnWriteArraySet<Any?>()
    override val size: Int
        get() = set.size

    override fun isEmpty(): Boolean {
        return set.isEmpty()
    }

    override fun remove(element: Any?): Boolean {
        return set.remove(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return set.addAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return set.retainAll(elements)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return set.removeAll(elements)
    }

    /**
     * The iterator walks a snapshot taken at call time, so it never sees later changes, and
     * calling its remove throws UnsupportedOperationException.
     */
    override fun iterator(): MutableIterator<Any?> {
        return set.iterator()
    }

    override fun clear(): Unit {
        return set.clear()
    }

    override fun add(element: Any?): Boolean {
        return set.add(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return set.containsAll(elements)
    }

    override fun contains(element: Any?): Boolean {
        return set.contains(element)
    }
}
