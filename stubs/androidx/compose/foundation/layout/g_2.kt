// Stands in for the obfuscated name androidx.compose.foundation.layout.g_2: an R8 merge of
// foundation-layout facades (PaddingKt, OffsetKt, WindowInsetsPaddingKt, ...), receiver LAST
// (research/compose-names.md). Members here hand on to the real modifiers; each member's meaning is
// worked out from its callers. Others may add members (one name, one adapter).

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object g_2 {
    /** statusBarsPadding(): screens and full-screen sheets keep clear of the status bar. */
    @JvmStatic fun F(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** imePadding(): the sign-in form moves up above the keyboard. */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.imePadding()

    /** navigationBarsPadding(): bottom content keeps clear of the navigation bar. */
    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(x, y). */
    @JvmStatic fun v(x: Dp, y: Dp, modifier: Modifier): Modifier = modifier.offset(x, y)
}
