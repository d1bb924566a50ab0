// Adapter: stands in for androidx.compose.foundation.gestures.BringIntoViewSpec.Companion under the
// obfuscated name c_2 (field a is the companion).
package androidx.compose.foundation.gestures;

public final class c_2 {
    public static final BringIntoViewSpec.Companion a = BringIntoViewSpec.Companion;

    private c_2() {
    }
}
