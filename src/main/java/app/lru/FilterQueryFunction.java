package app.lru;

/**
 * A map kept as a doubly linked list of entries in the order they were put. A key is looked up by
 * walking the list from head; subclasses may index entries for direct lookup.
 */
public class FilterQueryFunction<K, V> {
    public CoverOpenState<K, V> head;
    public CoverOpenState<K, V> tail;
    public int size = 0;

    /** The entry for key, or null when the key is absent. */
    public CoverOpenState<K, V> getEntry(K key) {
        CoverOpenState<K, V> entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Appends key with value unless key is present: then nothing changes and the stored value is
     * returned. Returns null when the entry was added.
     */
    public V putIfAbsent(K key, V value) {
        CoverOpenState<K, V> existing = getEntry(key);
        if (existing != null) {
            return existing.value;
        }
        CoverOpenState<K, V> entry = new CoverOpenState<K, V>(key, value);
        size++;
        if (tail == null) {
            head = entry;
        } else {
            tail.next = entry;
            entry.previous = tail;
        }
        tail = entry;
        return null;
    }

    /** Unlinks the entry for key and returns its value, or null when the key is absent. */
    public V remove(K key) {
        CoverOpenState<K, V> entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            head = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            tail = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
