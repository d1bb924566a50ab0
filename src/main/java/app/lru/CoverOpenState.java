package app.lru;

/**
 * One entry of a FilterQueryFunction: a key and its value, linked to the entries put before and
 * after it.
 */
public class CoverOpenState<K, V> {
    public final K key;
    public final V value;
    public CoverOpenState<K, V> next;
    public CoverOpenState<K, V> previous;

    public CoverOpenState(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
