package theme

import androidx.compose.material3.Typography
import androidx.compose.material3.pc_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.Satoshi_Black
import com.ixrirel.hosts.resources.Satoshi_Bold
import com.ixrirel.hosts.resources.Satoshi_Italic
import com.ixrirel.hosts.resources.Satoshi_Light
import com.ixrirel.hosts.resources.Satoshi_Medium
import com.ixrirel.hosts.resources.Satoshi_Regular
import org.jetbrains.compose.resources.Font
import p2.r0_2

// The app's text styles. Every style is a Material typography style with the app's weight; the
// typography itself uses the Satoshi family (appTypography). Plain Compose code reads Typography
// extension properties; post-compiler code passes the typography wrapper pc_2 and gets p2.r0_2.

/** The Satoshi family from the app's composeResources fonts. */
@Composable
fun satoshiFamily(): FontFamily = FontFamily(
    Font(Res.font.Satoshi_Light, FontWeight.Light),
    Font(Res.font.Satoshi_Regular, FontWeight.Normal),
    Font(Res.font.Satoshi_Italic, FontWeight.Normal, FontStyle.Italic),
    Font(Res.font.Satoshi_Medium, FontWeight.Medium),
    Font(Res.font.Satoshi_Bold, FontWeight.Bold),
    Font(Res.font.Satoshi_Black, FontWeight.Black),
)

/** Material's default typography with every style set in [family]. */
fun appTypography(family: FontFamily): Typography {
    val base = Typography()
    return Typography(
        displayLarge = base.displayLarge.copy(fontFamily = family),
        displayMedium = base.displayMedium.copy(fontFamily = family),
        displaySmall = base.displaySmall.copy(fontFamily = family),
        headlineLarge = base.headlineLarge.copy(fontFamily = family),
        headlineMedium = base.headlineMedium.copy(fontFamily = family),
        headlineSmall = base.headlineSmall.copy(fontFamily = family),
        titleLarge = base.titleLarge.copy(fontFamily = family),
        titleMedium = base.titleMedium.copy(fontFamily = family),
        titleSmall = base.titleSmall.copy(fontFamily = family),
        bodyLarge = base.bodyLarge.copy(fontFamily = family),
        bodyMedium = base.bodyMedium.copy(fontFamily = family),
        bodySmall = base.bodySmall.copy(fontFamily = family),
        labelLarge = base.labelLarge.copy(fontFamily = family),
        labelMedium = base.labelMedium.copy(fontFamily = family),
        labelSmall = base.labelSmall.copy(fontFamily = family),
    )
}

private fun TextStyle.weight(weight: FontWeight): TextStyle = copy(fontWeight = weight)

internal val SemiBold = TextStyle(fontWeight = FontWeight.SemiBold)
internal val Bold = TextStyle(fontWeight = FontWeight.Bold)

// ---- extra weights merged into a style ----
val SemiBoldStyle: TextStyle = SemiBold
val ValueHighlight: TextStyle = Bold
val AmountEmphasis: TextStyle = Bold

object AppTextStyles {
    val signedCount: TextStyle = SemiBold
}

// ---- link styles ----
private val linkTextStyles = TextLinkStyles(
    style = SpanStyle(color = HostsPalette.link, textDecoration = TextDecoration.Underline),
)
val LinkTextStyles: TextLinkStyles = linkTextStyles
@get:JvmName("getLinkStylesCapital")
val LinkStyles: TextLinkStyles = linkTextStyles
val linkStyles: TextLinkStyles = linkTextStyles

// ---- styles for plain Compose code ----
val Typography.screenTitle: TextStyle get() = headlineSmall.weight(FontWeight.Bold)
val Typography.brandTitle: TextStyle get() = displaySmall.weight(FontWeight.Bold)
val Typography.sectionTitle: TextStyle get() = titleMedium.weight(FontWeight.SemiBold)
val Typography.sectionHeader: TextStyle get() = labelLarge.weight(FontWeight.SemiBold)
val Typography.heading: TextStyle get() = titleLarge.weight(FontWeight.SemiBold)
val Typography.sheetTitle: TextStyle get() = titleLarge.weight(FontWeight.SemiBold)
val Typography.statusTitle: TextStyle get() = headlineSmall.weight(FontWeight.SemiBold)
val Typography.titleStyle: TextStyle get() = titleMedium.weight(FontWeight.Bold)
val Typography.boldTitle: TextStyle get() = titleLarge.weight(FontWeight.Bold)
val Typography.groupTitle: TextStyle get() = titleSmall.weight(FontWeight.Bold)
val Typography.itemTitle: TextStyle get() = titleSmall
val Typography.itemLabel: TextStyle get() = bodySmall
val Typography.boldBody: TextStyle get() = bodyMedium.weight(FontWeight.Bold)
val Typography.bodyHighlight: TextStyle get() = bodyMedium.weight(FontWeight.SemiBold)
val Typography.valueText: TextStyle get() = bodyLarge
val Typography.valueStyle: TextStyle get() = bodyMedium
val Typography.labelEmphasis: TextStyle get() = labelLarge.weight(FontWeight.SemiBold)
val Typography.actionLabel: TextStyle get() = labelLarge.weight(FontWeight.Medium)
val Typography.countStyle: TextStyle get() = labelLarge
val Typography.amount: TextStyle get() = headlineSmall
val Typography.amountStyle: TextStyle get() = titleMedium.weight(FontWeight.SemiBold)
val Typography.amountRow: TextStyle get() = bodyLarge
val Typography.signedAmount: TextStyle get() = titleMedium
val Typography.priceLarge: TextStyle get() = titleLarge

fun Typography.primaryTextStyle(): TextStyle = bodyLarge.weight(FontWeight.Medium)
fun Typography.secondaryTextStyle(): TextStyle = bodyMedium

/** Label of a check-in status row. */
fun statusLabelStyle(typography: Typography): TextStyle = typography.labelLarge.weight(FontWeight.Medium)

fun secondaryBodyStyle(typography: Typography): TextStyle = typography.bodySmall

// ---- styles for post-compiler code (typography wrapper in, style wrapper out) ----

/** The real typography behind a wrapper (a real Typography is taken as is). */
internal fun typographyOf(typography: Any?): Typography = when (typography) {
    is pc_2 -> typography.real
    is Typography -> typography
    else -> throw IllegalArgumentException("not a typography: $typography")
}

private fun wrap(style: TextStyle): r0_2 = r0_2.of(style)

class SpanStyles(val emphasis: SpanStyle)

/** Span styles that go with a typography. */
fun spanStyles(typography: pc_2): SpanStyles =
    SpanStyles(emphasis = typography.real.bodyMedium.weight(FontWeight.Bold).toSpanStyle())

object ColorSchemeMapper {
    @JvmField val boldStyle: r0_2 = wrap(Bold)
    @JvmField val accent: r0_2 = wrap(TextStyle(color = HostsPalette.brand, fontWeight = FontWeight.SemiBold))
    @JvmField val linkStyles: TextLinkStyles = linkTextStyles
    @JvmField val scheme: RolePalette = HostsPalette.roles

    @JvmStatic fun textStyle(typography: Any?): r0_2 = wrap(typographyOf(typography).bodyMedium)
    @JvmStatic fun toTextStyle(typography: Any?): r0_2 = wrap(typographyOf(typography).bodyMedium)
    @JvmStatic fun baseStyle(typography: pc_2): r0_2 = typography.k
    @JvmStatic fun emphasizedStyle(typography: pc_2): r0_2 = wrap(typography.real.bodyLarge.weight(FontWeight.SemiBold))
    @JvmStatic fun map(typography: Typography): r0_2 = wrap(typography.bodyMedium)
    /** The app colours that go with a colour scheme. */
    @JvmStatic fun map(scheme: androidx.compose.material3.q1_2): AppColors = AppColors
}

object ThemeTypography {
    @JvmField val priceStyle: r0_2 = wrap(SemiBold)

    @JvmStatic fun itemStyle(typography: pc_2): r0_2 = typography.k
}

object TypeStyles {
    @JvmStatic fun primaryStyle(typography: pc_2): r0_2 = wrap(typography.real.bodyLarge.weight(FontWeight.Medium))
}

object AppTypography {
    @JvmField val linkSpanStyle: TextLinkStyles = linkTextStyles

    /** The app-profile PIN screen's title, text and PIN box styles. */
    val modalTitle: TextStyle = Bold
    val body: TextStyle = TextStyle.Default
    val cardTitle: TextStyle = SemiBold.copy(fontSize = 24.sp)

    @JvmStatic fun valueStyle(typography: pc_2): r0_2 = wrap(typography.real.bodyMedium.weight(FontWeight.Medium))
    @JvmStatic fun secondaryStyle(typography: pc_2): r0_2 = typography.l
}

object TypographyExtensions {
    @JvmStatic fun titleStyle(typography: pc_2): r0_2 = wrap(typography.real.titleMedium.weight(FontWeight.SemiBold))
    @JvmStatic fun labelStyle(typography: pc_2): r0_2 = typography.m
}

object TypographyStyles {
    @JvmStatic fun titleStyle(typography: pc_2): r0_2 = wrap(typography.real.titleMedium.weight(FontWeight.SemiBold))
    @JvmStatic fun bodyStyle(typography: pc_2): r0_2 = typography.k
    @JvmStatic fun labelStyle(typography: pc_2): r0_2 = typography.m
}

object TextStyles {
    @JvmField val linkStyles: TextLinkStyles = linkTextStyles

    @JvmStatic fun body(typography: pc_2): r0_2 = typography.k
    @JvmStatic fun sectionText(typography: pc_2): r0_2 = wrap(typography.real.titleSmall.weight(FontWeight.SemiBold))
    @JvmStatic fun labelStyle(typography: pc_2): r0_2 = typography.m
    @JvmStatic fun alertText(typography: pc_2): r0_2 = typography.k
}

class Sizes(@JvmField val small: Float, @JvmField val medium: Float, @JvmField val large: Float)

class Defaults(val sizes: Sizes)

/** Fixed measures and status colours shared by the screens. */
object TimeConfig {
    val colors: RolePalette get() = HostsPalette.roles
    val defaults: Defaults = Defaults(Sizes(small = 1f, medium = 8f, large = 16f))

    @JvmStatic fun bodyStyle(typography: pc_2): r0_2 = typography.k
}
