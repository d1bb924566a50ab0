package designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import p2.r0_2

// The design-system names some screens use; they hand on to the app theme (package theme).

val Green2: Color = ui.colors.ThemeColors.Green
val SelectedBackground: Color = theme.SelectedBackground

/** Colours beyond the Material scheme, for one scheme. */
class ExtendedColors(val scheme: ColorScheme)

val ColorScheme.extendedColors: ExtendedColors get() = ExtendedColors(this)

/** Field labels. */
val ExtendedColors.labelText: Color get() = scheme.onSurfaceVariant

/** Hints under or beside a value. */
val ExtendedColors.hintText: Color get() = scheme.outline

val Typography.labelLargeBold: TextStyle get() = labelLarge.copy(fontWeight = FontWeight.Bold)

object AppColors {
    @JvmField val TEXT: Long = theme.AppColors.textColor
}

object ColorSchemes {
    /** The text colours that go with a colour scheme (one set for every scheme). */
    @JvmStatic fun textColor(scheme: q1_2): AppColors = AppColors
}

object TextStyles {
    @JvmStatic fun body(typography: pc_2): r0_2 = typography.k
    @JvmStatic fun emphasised(typography: pc_2): r0_2 =
        r0_2.of(typography.real.bodyMedium.copy(fontWeight = FontWeight.SemiBold))
}
