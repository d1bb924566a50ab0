// Adapter: stands in for the obfuscated name androidx.compose.runtime.e3_2, the real State
// interface (read-only value).
package androidx.compose.runtime;

public interface e3_2<T> extends State<T> {
}
