package collections.persistent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.ConcurrentModificationException

class PersistentVectorMutableListIteratorTest {
    @Test
    fun walksTheTrieAndTheTailBothWays() {
        for (count in listOf(5, 70, 1100)) {
            val items = (0 until count).toList()
            val vector = PersistentVector(items)
            val forward = mutableListOf<Int>()
            val iterator = vector.listIterator()
            while (iterator.hasNext()) forward += iterator.next()
            assertEquals(items, forward)

            val backward = mutableListOf<Int>()
            while (iterator.hasPrevious()) backward += iterator.previous()
            assertEquals(items.reversed(), backward)
        }
    }

    @Test
    fun editsThroughTheIteratorKeepItUsable() {
        val vector = PersistentVector((0 until 40).toList())
        val iterator = vector.listIterator(31)
        assertEquals(31, iterator.next())
        iterator.remove()
        iterator.add(100)
        assertEquals(32, iterator.next())
        iterator.set(200)
        assertEquals(listOf(30, 100, 200, 33), vector.subList(30, 34))
        assertEquals(33, iterator.next())
        assertEquals(33, iterator.previous())
        assertEquals(200, iterator.previous())
    }

    @Test(expected = ConcurrentModificationException::class)
    fun anOutsideChangeFailsTheNextStep() {
        val vector = PersistentVector(listOf("a", "b", "c"))
        val iterator = vector.listIterator()
        iterator.next()
        vector.add("d")
        iterator.next()
    }

    @Test(expected = IllegalStateException::class)
    fun removeNeedsAPrecedingStep() {
        val iterator = PersistentVector(listOf("a")).listIterator()
        assertFalse(iterator.hasPrevious())
        iterator.remove()
    }
}
