// Adapter: stands in for the obfuscated name androidx.compose.runtime.o1_2, the real MutableState
// interface.
package androidx.compose.runtime;

public interface o1_2<T> extends MutableState<T>, e3_2<T> {
}
