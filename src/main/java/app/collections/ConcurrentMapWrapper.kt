/*
 * Exposes a ConcurrentHashMap through Kotlin's MutableMap interface, and every member forwards
 * unchanged to the single backing map held in the public map field.
 */
package app.collections

import java.util.concurrent.ConcurrentHashMap

class ConcurrentMapWrapper : MutableMap<Any?, Any?> {
    /**
     * The backing ConcurrentHashMap throws NullPointerException on null keys or values, even
     * though the declared types accept null.
     */
    val map = ConcurrentHashMap<Any?, Any?>()

    override fun clear(): Unit {
        return map.clear()
    }

    override fun remove(key: Any?): Any? {
        return map.remove(key)
    }

    override fun put(key: Any?, value: Any?): Any? {
        return map.put(key, value)
    }

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun putAll(from: Map<out Any?, Any?>): Unit {
        return map.putAll(from)
    }

    override fun containsKey(key: Any?): Boolean {
        return map.containsKey(key)
    }

    override fun get(key: Any?): Any? {
        return map.get(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return map.containsValue(value)
    }

    /**
     * This is a live view, so removing a key here also removes its entry from the backing map;
     * values and entries behave the same way.
     */
    override val keys: MutableSet<Any?>
        get() = map.keys

    override val values: MutableCollection<Any?>
        get() = map.values

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = map.entries
}
