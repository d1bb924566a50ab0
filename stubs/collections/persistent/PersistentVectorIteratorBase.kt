// Stands in for kotlinx.collections.immutable's AbstractListIterator (internal to that library), the base of the
// vector iterators in collections.persistent: a cursor [index] over [size] elements.
package collections.persistent

abstract class PersistentVectorIteratorBase<E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
