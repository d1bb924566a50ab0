// Adapter: stands in for the obfuscated holder b_2 of BringIntoViewSpec's default spec (c is
// BringIntoViewSpec.Companion.DefaultBringIntoViewSpec).
package androidx.compose.foundation.gestures;

public final class b_2 {
    public static final BringIntoViewSpec c = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();

    private b_2() {
    }
}
