package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.q1_2
import androidx.compose.ui.graphics.Color
import ui.colors.ThemeColors as Scheme

// The app's colours beyond the Material scheme. The scheme itself is ui.colors.ThemeColors (light
// scheme); the roles below reuse its colour groups (green, amber, blue, error) so both agree.
//
// Two kinds of callers read them: plain Compose code reads Colors, and post-compiler code (which
// passes colours as packed longs, like androidx.compose.ui.graphics.w_2) reads @JvmField longs.
// Each member has the form its callers use.

/** The packed long that post-compiler code passes for a Color. */
internal val Color.packed: Long get() = value.toLong()

/**
 * One colour role: the main colour, the container it sits on, the content drawn on the container
 * and its border.
 */
class ColorRole(val main: Color, containerValue: Color, contentValue: Color, borderValue: Color = main) {
    val primary: Color get() = main
    val color: Color get() = main
    /** Strong = the main colour, for text and icons on the base. */
    val strong: Color get() = main
    /** Base = the light container colour, for backgrounds. */
    val base: Color = containerValue

    @JvmField val value: Long = main.packed
    @JvmField val container: Long = containerValue.packed
    @JvmField val content: Long = contentValue.packed
    @JvmField val border: Long = borderValue.packed
    @JvmField val containerColor: Long = containerValue.packed
    @JvmField val contentColor: Long = contentValue.packed
}

class StatusRoles(val success: ColorRole, val warning: ColorRole, val error: ColorRole)

/** The app's colour roles, one set for the whole app. */
class RolePalette(
    val brand: ColorRole,
    val accent: ColorRole,
    val success: ColorRole,
    val warning: ColorRole,
    val error: ColorRole,
    val info: ColorRole,
    val selected: ColorRole,
    val primaryButton: ColorRole,
) {
    val status: StatusRoles = StatusRoles(success, warning, error)
    /** Background of a selected option. */
    val selection: Color get() = selected.base
}

internal object HostsPalette {
    val textPrimary = Color(0xFF1B1B1B)
    val textSecondary = Scheme.OnSurfaceVariant
    val textMuted = Color(0xFF6F6F6F)
    val textDisabled = Color(0xFFB3B3B3)
    val brand = Scheme.Primary
    val link = Color(0xFF2F5FD0)
    val highlight = Scheme.PrimaryContainer
    val selectedBackground = Color(0xFFFFF1EB)
    val selectedBorder = Scheme.Primary
    val white = Color(0xFFFFFFFF)

    val roles = RolePalette(
        brand = ColorRole(brand, Scheme.PrimaryContainer, Scheme.OnPrimary),
        accent = ColorRole(Scheme.Secondary, Scheme.SecondaryContainer, Scheme.OnSecondary),
        success = ColorRole(Scheme.Green, Color(0xFFE3F4E8), Scheme.Green),
        warning = ColorRole(Scheme.Amber, Color(0xFFFFF3DD), Scheme.Amber),
        error = ColorRole(Scheme.Error, Color(0xFFFCE8E6), Scheme.Error),
        info = ColorRole(Scheme.Blue, Color(0xFFE6EEFC), Scheme.Blue),
        selected = ColorRole(selectedBorder, selectedBackground, textPrimary, selectedBorder),
        primaryButton = ColorRole(Scheme.Secondary, Scheme.Secondary, Scheme.OnSecondary),
    )
}

class NeutralColors(val muted: Color)

/** Text colours the screens read from the scheme. */
class AppColorSet(
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val active: Color,
    val inactive: Color,
    val subtle: Color,
)

object AppColors {
    @JvmField val textColor: Long = HostsPalette.textPrimary.packed
    @JvmField val mutedText: Long = HostsPalette.textMuted.packed
    @JvmField val secondaryText: Long = HostsPalette.textSecondary.packed
    @JvmField val emailColor: Long = HostsPalette.link.packed
    @JvmField val phoneColor: Long = HostsPalette.link.packed
    @JvmField val linkText: Long = HostsPalette.link.packed
    @JvmField val highlight: Long = HostsPalette.highlight.packed
    @JvmField val selectedBorder: Long = HostsPalette.selectedBorder.packed
    @JvmField val selectedContainer: Long = HostsPalette.selectedBackground.packed

    val highlightedText: Color = HostsPalette.brand
    val defaultText: Color = HostsPalette.textPrimary
    val danger: Color = Scheme.Error
    val neutral: NeutralColors = NeutralColors(HostsPalette.textMuted)

    val status: StatusRoles get() = HostsPalette.roles.status
    val palette: RolePalette get() = HostsPalette.roles
    val current: RolePalette get() = HostsPalette.roles
    val scheme: RolePalette get() = HostsPalette.roles

    /** The app colours that go with a colour scheme (one set for every scheme). */
    @JvmStatic fun of(scheme: q1_2): AppColors = this
}

/** The app's text colours for a colour scheme. */
val ColorScheme.appColors: AppColorSet
    get() = AppColorSet(
        textPrimary = onSurface,
        textSecondary = onSurfaceVariant,
        textDisabled = onSurface.copy(alpha = 0.38f),
        active = primary,
        inactive = outline,
        subtle = outlineVariant,
    )

/** Post-compiler form of [ColorScheme.appColors] on the scheme wrapper. */
fun appColors(scheme: q1_2): AppColorSet = scheme.real.appColors

val ColorScheme.mutedText: Color get() = HostsPalette.textMuted
val ColorScheme.secondaryText: Color get() = onSurfaceVariant
val ColorScheme.textSecondary: Color get() = onSurfaceVariant
val ColorScheme.subtleText: Color get() = HostsPalette.textMuted
val ColorScheme.successText: Color get() = Scheme.Green
val ColorScheme.errorText: Color get() = error
val ColorScheme.highlight: Color get() = primaryContainer
val ColorScheme.sheetContent: Color get() = onSurface

class HostsSchemeColors(val iconDisabled: Color, val error: Color, val textSecondary: Color)

val ColorScheme.hosts: HostsSchemeColors
    get() = HostsSchemeColors(onSurface.copy(alpha = 0.38f), error, onSurfaceVariant)

object Palette {
    @JvmField val mutedColor: Long = HostsPalette.textMuted.packed
    @JvmField val secondary: Long = HostsPalette.textSecondary.packed
    @JvmField val textColor: Long = HostsPalette.textPrimary.packed
    val Default: RolePalette get() = HostsPalette.roles
}

object AppPalette {
    val status: StatusRoles get() = HostsPalette.roles.status
}

object BrandPalette {
    val Default: RolePalette get() = HostsPalette.roles
}

object AppTheme {
    val colors: RolePalette get() = HostsPalette.roles
}

class SectionColors(val secondary: Color, val selected: Color)

object DefaultTheme {
    val colors: SectionColors = SectionColors(Scheme.SecondaryContainer, Scheme.OnSecondaryContainer)
}

object ExtraColors {
    @JvmField val highlight: Long = HostsPalette.highlight.packed
}

object ThemeColors {
    @JvmField val headingColor: Long = HostsPalette.textPrimary.packed

    @JvmStatic fun iconTint(scheme: q1_2): AppColors = AppColors
    @JvmStatic fun extendedColors(scheme: q1_2): AppColors = AppColors
}

object ColorSchemeExt {
    @JvmStatic fun extended(scheme: q1_2): AppColors = AppColors
}

object ExtendedColors {
    @JvmStatic fun of(scheme: q1_2): AppColors = AppColors
}

object ColorSchemes {
    @JvmStatic fun extended(scheme: q1_2): AppColors = AppColors
}

object ColorSchemeExtensions {
    @JvmStatic fun resolveTextColor(scheme: q1_2): AppColors = AppColors
    @JvmStatic fun highlightColor(scheme: q1_2): AppColors = AppColors
}

object AppColorScheme {
    @JvmStatic fun resolve(scheme: Any?): AppColors = AppColors
}

val light_purple: Color = Color(0xFFF3EEFF)
val light_blue: Color = Color(0xFF8AB4F8)
val SelectedBackground: Color = HostsPalette.selectedBackground
val SelectedBorder: Color = HostsPalette.selectedBorder
