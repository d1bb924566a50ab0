/*
 * Keeps a HashMap from key to list entry beside the parent's linked list, so getEntry finds an
 * entry without walking the list. New entries are appended at the tail, and remove clears both the
 * parent's list and the index.
 */
package app.lru;

import java.util.HashMap;

/**
 * A {@link FilterQueryFunction} that also indexes its entries in a HashMap
 * so that entries can be looked up by key directly.
 */
public final class LinkedLruCache<K, V> extends FilterQueryFunction<K, V> {
    public final HashMap<K, CoverOpenState<K, V>> cache = new HashMap<>();

    @Override // app.lru.FilterQueryFunction
    public final CoverOpenState<K, V> getEntry(final K key) {
        return cache.get(key);
    }

    @Override // app.lru.FilterQueryFunction
    public final V putIfAbsent(final K key,
                     final V value) {
        final CoverOpenState<K, V> existing = getEntry(key);
        // An existing key keeps its stored value: the new value is dropped, the old one is
        // returned and the list is left unchanged.
        if (existing != null) {
            return existing.value;
        }
        final CoverOpenState<K, V> entry = new CoverOpenState<K, V>(key, value);
        size++;
        final CoverOpenState<K, V> previousTail = tail;
        // An empty list has no tail, so the new entry becomes both head and tail.
        if (previousTail == null) {
            head = entry;
            tail = entry;
        } else {
            previousTail.next = entry;
            entry.previous = previousTail;
            tail = entry;
        }
        cache.put(key, entry);
        return null;
    }

    @Override // app.lru.FilterQueryFunction
    public final V remove(final K key) {
        final V removed = super.remove(key);
        // The index entry is dropped after the parent removal so the list and the map keep the
        // same keys.
        cache.remove(key);
        return removed;
    }
}
