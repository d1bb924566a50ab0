package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConcurrentWrappersTest {

    @Test
    fun mapViewsAreLiveAndSurviveChangesWhileIterating() {
        val map = ConcurrentMapWrapper()
        map["a"] = 1
        map["b"] = 2
        map["c"] = 3
        // Removing through the live key view while iterating is allowed and reaches the map.
        for (key in map.keys) {
            if (key != "b") map.keys.remove(key)
        }
        assertEquals(mapOf("b" to 2), HashMap(map))
    }

    @Test(expected = NullPointerException::class)
    fun mapRejectsNullKeys() {
        ConcurrentMapWrapper()[null] = 1
    }

    @Test
    fun setIteratesASnapshotAndKeepsOneCopyOfEachElement() {
        val set = ConcurrentSetWrapper()
        assertTrue(set.add("screen-1"))
        assertFalse(set.add("screen-1"))
        assertTrue(set.add(null))
        val seen = mutableListOf<Any?>()
        for (element in set) {
            set.add("added-while-iterating")
            seen += element
        }
        assertEquals(listOf("screen-1", null), seen)
        assertEquals(3, set.size)
    }
}
