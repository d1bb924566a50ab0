// Stands in for the obfuscated name androidx.compose.foundation.layout.g_2: an R8 merge of
// foundation-layout facades (PaddingKt, OffsetKt, WindowInsetsPaddingKt, ...), receiver LAST
// (research/compose-names.md). Members here hand on to the real modifiers; each member's meaning is
// worked out from its callers. Others may add members (one name, one adapter).

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.p_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object g_2 {
    /** statusBarsPadding(): screens and full-screen sheets keep clear of the status bar. */
    @JvmStatic fun F(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** imePadding(): the sign-in form moves up above the keyboard. */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.imePadding()

    /** navigationBarsPadding(): bottom content keeps clear of the navigation bar. */
    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(x, y). */
    @JvmStatic fun v(x: Dp, y: Dp, modifier: Modifier): Modifier = modifier.offset(x, y)

    /**
     * padding(start, top, end, bottom) with its default mask (bit 1 start, 2 top, 4 end, 8 bottom
     * left at 0): the receiver comes first here; values are raw dp.
     */
    @JvmStatic fun D(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): p_2 =
        p_2.of(
            p_2.real(modifier).padding(
                start = if (defaults and 1 != 0) 0.dp else start.dp,
                top = if (defaults and 2 != 0) 0.dp else top.dp,
                end = if (defaults and 4 != 0) 0.dp else end.dp,
                bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
            ),
        )

    /** padding(horizontal, vertical) with its default mask (bit 1 horizontal, 2 vertical left at 0). */
    @JvmStatic fun B(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): p_2 =
        p_2.of(
            p_2.real(modifier).padding(
                horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
            ),
        )

    /** padding(horizontal, vertical), receiver last. */
    @JvmStatic fun A(horizontal: Float, vertical: Float, modifier: Modifier): p_2 =
        p_2.of(p_2.real(modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** Spacer(modifier), composer first (through the Java LayoutGates). */
    @JvmStatic fun e(composer: androidx.compose.runtime.Composer, modifier: Modifier?) = LayoutGates.spacer(composer, modifier)
}
