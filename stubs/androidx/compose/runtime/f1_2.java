// Adapter: stands in for the obfuscated name androidx.compose.runtime.f1_2, the real snapshot
// mutable state implementation. It holds a real mutableStateOf(value) and hands reads and writes
// on to it, so snapshot reads and writes are tracked by real Compose.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f1_2 implements o1_2 {
    public final MutableState real;

    public f1_2(MutableState real) {
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1 component2() { return real.component2(); }

    @Override public String toString() { return "f1_2(value=" + getValue() + ")"; }
}
