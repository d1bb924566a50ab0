package app.lru

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LinkedLruCacheTest {
    private fun keys(cache: LinkedLruCache<String, Int>): List<String> {
        val keys = mutableListOf<String>()
        var entry = cache.head
        while (entry != null) {
            keys += entry.key
            entry = entry.next
        }
        return keys
    }

    @Test
    fun putIfAbsentKeepsTheFirstValueAndTheInsertionOrder() {
        val cache = LinkedLruCache<String, Int>()
        assertNull(cache.putIfAbsent("a", 1))
        assertNull(cache.putIfAbsent("b", 2))
        assertEquals(1, cache.putIfAbsent("a", 9))

        assertEquals(listOf("a", "b"), keys(cache))
        assertEquals(2, cache.size)
        assertEquals(1, cache.getEntry("a")!!.value)
    }

    @Test
    fun removeUnlinksTheEntryAndDropsItsIndex() {
        val cache = LinkedLruCache<String, Int>()
        cache.putIfAbsent("a", 1)
        cache.putIfAbsent("b", 2)
        cache.putIfAbsent("c", 3)

        assertEquals(2, cache.remove("b"))
        assertNull(cache.getEntry("b"))
        assertEquals(listOf("a", "c"), keys(cache))
        assertSame(cache.head, cache.tail!!.previous)

        assertEquals(3, cache.remove("c"))
        assertSame(cache.head, cache.tail)
        assertNull(cache.remove("missing"))
        assertEquals(1, cache.size)
        // A removed key can be put again and goes to the end.
        assertNull(cache.putIfAbsent("b", 4))
        assertEquals(listOf("a", "b"), keys(cache))
    }
}
