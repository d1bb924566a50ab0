// Stands in for kotlinx.collections.immutable's PersistentVectorBuilder (internal to that library, so code
// outside it cannot reach it): a mutable list laid out as the vector iterators read it. Elements before the last full 32 form a trie of
// 32-slot leaves under [root] ([shift] bits above the leaves); the rest sit in [tail].
package collections.persistent

class PersistentVector<E>() : AbstractMutableList<E>() {
    private val elements = ArrayList<E>()
    private var mods = 0
    private var laidOutAt = -1
    private var layoutRoot: Array<Any?>? = null
    private var layoutTail: Array<Any?> = arrayOfNulls(32)
    private var layoutShift = 5

    constructor(items: Collection<E>) : this() {
        elements.addAll(items)
    }

    /** Changes with every add, remove or set, so iterators can tell outside changes. */
    val modCount: Int get() = mods

    val root: Array<Any?>? get() = layout().let { layoutRoot }
    val tail: Array<Any?> get() = layout().let { layoutTail }
    val shift: Int get() = layout().let { layoutShift }

    override val size: Int get() = elements.size

    override fun get(index: Int): E = elements[index]

    override fun add(index: Int, element: E) {
        elements.add(index, element)
        mods++
    }

    override fun removeAt(index: Int): E {
        val removed = elements.removeAt(index)
        mods++
        return removed
    }

    override fun set(index: Int, element: E): E {
        val old = elements.set(index, element)
        mods++
        return old
    }

    override fun iterator(): MutableIterator<E> = listIterator(0)

    override fun listIterator(): MutableListIterator<E> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<E> {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return PersistentVectorMutableListIterator(this, index)
    }

    private fun layout() {
        if (laidOutAt == mods) return
        val tailStart = if (size == 0) 0 else (size - 1) and 31.inv()
        layoutTail = arrayOfNulls(32)
        for (i in tailStart until size) layoutTail[i - tailStart] = elements[i]
        if (tailStart == 0) {
            layoutRoot = null
            layoutShift = 5
        } else {
            var level: List<Array<Any?>> = (0 until tailStart step 32).map { start ->
                Array<Any?>(32) { elements[start + it] }
            }
            var shift = 5
            while (level.size > 32) {
                level = level.chunked(32).map { nodes -> arrayOfNulls<Any?>(32).also { nodes.forEachIndexed { i, n -> it[i] = n } } }
                shift += 5
            }
            layoutRoot = arrayOfNulls<Any?>(32).also { level.forEachIndexed { i, n -> it[i] = n } }
            layoutShift = shift
        }
        laidOutAt = mods
    }
}
