// Adapter: stands in for androidx.compose.foundation.OverscrollConfiguration under its obfuscated
// name h1_2: a is the glow colour (packed Color), b the draw padding.
@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class h1_2(@JvmField val a: Long, @JvmField val b: PaddingValues) {
    companion object {
        @JvmStatic
        fun of(real: OverscrollConfiguration): h1_2 = h1_2(real.glowColor.value.toLong(), real.drawPadding)
    }

    fun toReal(): OverscrollConfiguration = OverscrollConfiguration(Color(a.toULong()), b)
}
