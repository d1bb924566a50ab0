// Adapter: stands in for the obfuscated facade androidx.compose.ui.platform.d1_2 of the UI
// composition locals (CompositionLocalsKt): h is LocalDensity.
package androidx.compose.ui.platform;

import androidx.compose.runtime.f3_2;

public final class d1_2 {
    public static final f3_2 h = new f3_2(CompositionLocalsKt.getLocalDensity());

    private d1_2() {
    }
}
