// Adapter: stands in for the obfuscated name androidx.compose.runtime.f_2, the type of the real
// Composer.Empty sentinel (see l.java): r_2.O() returns l.a where the real composer returns Empty.
package androidx.compose.runtime;

public final class f_2 {
    f_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
