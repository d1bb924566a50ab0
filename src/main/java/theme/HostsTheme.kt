package theme

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import ui.colors.ThemeColors as Scheme

/** The app's Material colour scheme: the light scheme of ui.colors.ThemeColors. */
val HostsColorScheme: ColorScheme = lightColorScheme(
    primary = Scheme.Primary,
    onPrimary = Scheme.OnPrimary,
    primaryContainer = Scheme.PrimaryContainer,
    onPrimaryContainer = Scheme.OnPrimaryContainer,
    inversePrimary = Scheme.InversePrimary,
    secondary = Scheme.Secondary,
    onSecondary = Scheme.OnSecondary,
    secondaryContainer = Scheme.SecondaryContainer,
    onSecondaryContainer = Scheme.OnSecondaryContainer,
    tertiary = Scheme.Tertiary,
    onTertiary = Scheme.OnTertiary,
    tertiaryContainer = Scheme.TertiaryContainer,
    onTertiaryContainer = Scheme.OnTertiaryContainer,
    background = Scheme.Background,
    onBackground = Scheme.OnBackground,
    surface = Scheme.Surface,
    onSurface = Scheme.OnSurface,
    surfaceVariant = Scheme.SurfaceVariant,
    onSurfaceVariant = Scheme.OnSurfaceVariant,
    inverseSurface = Scheme.InverseSurface,
    inverseOnSurface = Scheme.InverseOnSurface,
    error = Scheme.Error,
    onError = Scheme.OnError,
    errorContainer = Scheme.ErrorContainer,
    onErrorContainer = Scheme.OnErrorContainer,
    outline = Scheme.Outline,
    outlineVariant = Scheme.OutlineVariant,
    scrim = Scheme.Scrim,
    surfaceBright = Scheme.SurfaceBright,
    surfaceContainer = Scheme.SurfaceContainer,
    surfaceContainerHigh = Scheme.SurfaceContainerHigh,
    surfaceContainerHighest = Scheme.SurfaceContainerHighest,
    surfaceContainerLow = Scheme.SurfaceContainerLow,
    surfaceContainerLowest = Scheme.SurfaceContainerLowest,
    surfaceDim = Scheme.SurfaceDim,
)

/**
 * The theme of the root composition: MaterialTheme with the app's colour scheme and the Satoshi
 * typography.
 */
@Composable
fun HostsTheme(content: @Composable () -> Unit) {
    val family = satoshiFamily()
    val typography = remember(family) { appTypography(family) }
    MaterialTheme(colorScheme = HostsColorScheme, typography = typography, content = content)
}

/**
 * Runs a composable block with the composer a post-compiler caller passes (an r_2, which is a
 * real Composer). The block gets its own restart group, so it recomposes on its own.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Applies the theme to the window's system bars, as post-compiler code calls it (screens/event
 * EventScreenContent's kind 4 is its restart block): light status bar icons over a [highlighted] top.
 */
fun ApplyTheme(highlighted: Boolean, `$composer`: Composer, `$changed`: Int) = runComposable(`$composer`) {
    val view = LocalView.current
    SideEffect {
        (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = !highlighted }
    }
}
