// Adapter: material3's Tab, Text and Icon in the post-compiler form app Kotlin code calls them
// (screens/event TabItems.kt and TabContentLambda.kt: named values, then $composer and $changed;
// the Compose plugin refuses a second changed word for three values, so Text takes one),
// and the theme's locals LocalColorScheme/LocalTypography, which are internal in Kotlin. Each call
// wraps the real composable in a composable lambda that TabGate (Java) runs with the real composer;
// the app's changed bits are not forwarded (research/compose-names.md 2.4).
@file:JvmName("PostCompilerTabs")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidersGate
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = TabGate.colorScheme()

val LocalTypography: ProvidableCompositionLocal<Typography> get() = TabGate.typography()

@Suppress("UNCHECKED_CAST")
private fun content(block: Any?): (@Composable () -> Unit)? =
    block?.let { ProvidersGate.composable(it) as @Composable () -> Unit }

fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier, text: Any?, icon: Any?, `$composer`: Composer, `$changed`: Int) {
    val textContent = content(text)
    val iconContent = content(icon)
    val block: @Composable () -> Unit = { Tab(selected = selected, onClick = onClick, modifier = modifier, text = textContent, icon = iconContent) }
    TabGate.run(block, `$composer`)
}

fun Text(text: String, color: Color, style: TextStyle, `$composer`: Composer, `$changed`: Int) {
    val block: @Composable () -> Unit = { Text(text = text, color = color, style = style) }
    TabGate.run(block, `$composer`)
}

fun Icon(painter: Painter, contentDescription: String?, tint: Color, `$composer`: Composer, `$changed`: Int) {
    val block: @Composable () -> Unit = { Icon(painter = painter, contentDescription = contentDescription, tint = tint) }
    TabGate.run(block, `$composer`)
}
