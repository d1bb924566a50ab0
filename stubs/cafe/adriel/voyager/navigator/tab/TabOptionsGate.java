// Adapter: Voyager's Tab.options (a composable getter) read with an explicit composer, as app Kotlin
// code in post-compiler form reads it (tab.getOptions(composer, changed), see
// screens/event/TabOptionsAccess.kt); Kotlin cannot call the getter so, Java can.
package cafe.adriel.voyager.navigator.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

public final class TabOptionsGate {
    private TabOptionsGate() {
    }

    public static TabOptions options(Tab tab, Composer composer, int changed) {
        return tab.getOptions(r_2.real(composer), 0);
    }
}
