// Adapter: the plugin-compiled bridge behind the x8_2 gate (material3's Scaffold in post-compiler
// form): resolves the app's default mask (bit 0 modifier, 1 topBar, 2 bottomBar, 3 snackbarHost,
// 4 floatingActionButton, 5 its position, 6 containerColor, 7 contentColor, 8 contentWindowInsets),
// runs the app's slot lambdas with the composer wrapper r_2 and the gate's content (which hands the app's
// content the padding as a d2_2).
@file:JvmName("ScaffoldBridges")

package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private fun Int.omitted(bit: Int) = this and (1 shl bit) != 0

/** An app slot lambda ((composer, changed) -> Any?) as real content; null draws nothing. */
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): @Composable () -> Unit = {
    (lambda as? Function2<Any?, Any?, Any?>)?.invoke(r_2.wrap(currentComposer), 0)
}

/** FabPosition from its raw value (0 Start, 1 Center, 2 End, 3 EndOverlay; the constructor is internal). */
private fun fabPositionOf(value: Int) = when (value) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
    content: (PaddingValues, Composer) -> Unit, defaults: Int,
) {
    val container = if (defaults.omitted(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = if (defaults.omitted(0) || modifier == null) Modifier else modifier,
        topBar = slot(if (defaults.omitted(1)) null else topBar),
        bottomBar = slot(if (defaults.omitted(2)) null else bottomBar),
        snackbarHost = slot(if (defaults.omitted(3)) null else snackbarHost),
        floatingActionButton = slot(if (defaults.omitted(4)) null else floatingActionButton),
        floatingActionButtonPosition = if (defaults.omitted(5)) FabPosition.End else fabPositionOf(floatingActionButtonPosition),
        containerColor = container,
        contentColor = if (defaults.omitted(7)) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (defaults.omitted(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets
            else contentWindowInsets as WindowInsets,
    ) { padding -> content(padding, currentComposer) }
}
