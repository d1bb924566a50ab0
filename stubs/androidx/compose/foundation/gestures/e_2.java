// Adapter: stands in for the obfuscated holder e_2 of the TV bring-into-view spec (b is
// BringIntoViewSpec_androidKt's PivotBringIntoViewSpec).
package androidx.compose.foundation.gestures;

public final class e_2 {
    public static final BringIntoViewSpec b = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private e_2() {
    }
}
