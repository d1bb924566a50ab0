// Adapter: stands in for the obfuscated name androidx.compose.material3.e6_2: a is material3's
// Icon(painter, contentDescription, modifier, tint) in post-compiler form (the painter as the c_2
// Painter stand-in, the tint as a packed Color long); a set bit of defaults leaves a value out:
// bit 2 modifier, bit 3 tint (LocalContentColor). The app's changed bits are not forwarded.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.p_2

object e6_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(painter: c_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val given = if (defaults and 4 != 0) Modifier else p_2.real(modifier) ?: Modifier
        val icon: @Composable () -> Unit = {
            Icon(painter, contentDescription, given, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
        (icon as (Composer, Int) -> Unit)(r_2.real(composer), 0)
    }
}
