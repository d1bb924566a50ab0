/*
 * Holds a theme's colours as strings and turns them into Android colours for views. Values are
 * read through ThemeColor; two derived entries, LightestBase and DarkestBase, pick whichever of
 * base1 and base9 has the higher or lower average RGB brightness. getColorStateList maps each
 * ColorState to a colour, applies an alpha, parses the result with Color.parseColor and builds a
 * ColorStateList. Colours that fail to parse are logged and skipped. Parcelize generates the
 * Parcelable code so a theme can travel in a Bundle.
 */
package com.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcelable
import com.stripe.core.stripeterminal.log.AndroidLog
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

/**
 * Each value is later cut to its last six characters by withAlpha, so any alpha digits stored in a
 * value never reach the parsed colour.
 */
@Parcelize
data class UiTheme(
    val accentColorValue: String,
    val primaryColorValue: String,
    val secondaryColorValue: String,
    val disabledColorValue: String,
    val successColorValue: String,
    val warningColorValue: String,
    val criticalColorValue: String,
    val base1ColorValue: String,
    val base2ColorValue: String,
    val base3ColorValue: String,
    val base4ColorValue: String,
    val base5ColorValue: String,
    val base6ColorValue: String,
    val base7ColorValue: String,
    val base8ColorValue: String,
    val base9ColorValue: String,
    val secondaryButtonBackgroundColorValue: String
) : Parcelable {

    /**
     * Only base1 and base9 are compared, never base2 to base8; an unparseable value throws from
     * brightness, which collectColors catches and logs.
     */
    fun getDarker(): String {
        return darker(base1ColorValue, base9ColorValue)
    }

    fun getLighter(): String {
        return lighter(base1ColorValue, base9ColorValue)
    }

    fun getColorValue(
        color: ThemeColor
    ): String {
        // Exhaustive over ThemeColor, so a new enum entry fails to compile until it is mapped
        // here; the two derived entries parse and compare colours on every call.
        return when (color) {
            ThemeColor.Accent -> accentColorValue
            ThemeColor.Primary -> primaryColorValue
            ThemeColor.Secondary -> secondaryColorValue
            ThemeColor.Disabled -> disabledColorValue
            ThemeColor.Success -> successColorValue
            ThemeColor.Warning -> warningColorValue
            ThemeColor.Critical -> criticalColorValue
            ThemeColor.Base1 -> base1ColorValue
            ThemeColor.Base2 -> base2ColorValue
            ThemeColor.Base3 -> base3ColorValue
            ThemeColor.Base4 -> base4ColorValue
            ThemeColor.Base5 -> base5ColorValue
            ThemeColor.Base6 -> base6ColorValue
            ThemeColor.Base7 -> base7ColorValue
            ThemeColor.Base8 -> base8ColorValue
            ThemeColor.Base9 -> base9ColorValue
            ThemeColor.SecondaryButtonBackground -> secondaryButtonBackgroundColorValue
            ThemeColor.LightestBase -> getLighter()
            ThemeColor.DarkestBase -> getDarker()
        }
    }

    fun getColorStateList(
        colors: Map<ColorState, ThemeColor>,
        alphas: Map<ColorState, Float> = emptyMap()
    ): ColorStateList? {
        // A null from collectColors means no entry parsed, so no empty ColorStateList is ever
        // built.
        val states = collectColors(colors, alphas) ?: return null
        // unzip keeps both lists in the same order, so the state set at index i pairs with the
        // colour at index i.
        val (statesArray, colorsArray) = states.unzip()
        return ColorStateList(statesArray.toTypedArray(), colorsArray.toIntArray())
    }

    fun getColorStateList(
        color: ThemeColor,
        alpha: Float = 1f
    ): ColorStateList? {
        // Wraps one colour as a single Default entry so the map-based overload does all parsing
        // and logging.
        val defaultState: ColorState = ColorState.Default
        val colors = mapOf(defaultState to color)
        val alphas = mapOf(defaultState to alpha)
        return getColorStateList(colors, alphas)
    }

    fun getDefaultColor(color: ThemeColor, alpha: Float = 1f): Int? {
        // Null when the colour could not be resolved or parsed.
        return getColorStateList(color, alpha)?.defaultColor
    }

    @Suppress("MagicNumber")
    fun withAlpha(
        color: String,
        alpha: Float,
    ): String {
        return buildString {
            append("#")
            // Example: alpha 0.5 gives 127.5, rounded to 128, which is "80" in hex; alpha values
            // outside 0 to 1 are clamped to "00" or "ff", and a single hex digit is padded, so
            // 0.02 gives "05".
            append(
                (alpha * 255).roundToInt().coerceIn(0, 255).toString(16).padStart(2, '0')
            )
            // With "#112233" and alpha 0.5 the result is "#80112233", the #AARRGGBB form
            // Color.parseColor accepts.
            append(
                color.takeLast(6)
            )
        }
    }

    private fun collectColors(
        colors: Map<ColorState, ThemeColor>,
        alphas: Map<ColorState, Float>
    ): List<Pair<IntArray, Int>>? {
        val result = mutableListOf<Pair<IntArray, Int>>()

        // Entries are added in the map's iteration order, and ColorStateList uses the first state
        // set that matches a view's state, so that order decides which colour wins.
        colors.forEach { (state, color) ->
            // The lightest and darkest base colours parse base1 and base9 to compare them.
            val baseColor = runCatching { getColorValue(color) }.onFailure { throwable ->
                AndroidLog.e(TAG, "Could not parse color: $color.", throwable)
            }.getOrNull() ?: return@forEach
            // A state with no alpha entry is fully opaque.
            val alpha = alphas[state] ?: 1f
            val colorWithAlpha = withAlpha(baseColor, alpha)
            runCatching {
                Color.parseColor(colorWithAlpha)
            }.map { colorArgb ->
                state.stateSet() to colorArgb
            }.onFailure { throwable ->
                AndroidLog.e(TAG, "Could not parse color: $colorWithAlpha.", throwable)
            }.getOrNull()
                ?.let { result.add(it) }
        }
        // Failed entries are dropped, so the list can be shorter than the map.
        return result.takeIf { it.isNotEmpty() }
    }

    override fun toString(): String =
        "StripeTheme(accentColorValue=$accentColorValue, primaryColorValue=$primaryColorValue, " +
            "secondaryColorValue=$secondaryColorValue, disabledColorValue=$disabledColorValue, " +
            "successColorValue=$successColorValue, warningColorValue=$warningColorValue, " +
            "criticalColorValue=$criticalColorValue, base1ColorValue=$base1ColorValue, " +
            "base2ColorValue=$base2ColorValue, base3ColorValue=$base3ColorValue, " +
            "base4ColorValue=$base4ColorValue, base5ColorValue=$base5ColorValue, " +
            "base6ColorValue=$base6ColorValue, base7ColorValue=$base7ColorValue, " +
            "base8ColorValue=$base8ColorValue, base9ColorValue=$base9ColorValue, " +
            "secondaryButtonBackgroundColorValue=$secondaryButtonBackgroundColorValue)"

    companion object {
        private val emptyTheme = UiTheme(
            accentColorValue = "",
            primaryColorValue = "",
            secondaryColorValue = "",
            disabledColorValue = "",
            successColorValue = "",
            warningColorValue = "",
            criticalColorValue = "",
            base1ColorValue = "",
            base2ColorValue = "",
            base3ColorValue = "",
            base4ColorValue = "",
            base5ColorValue = "",
            base6ColorValue = "",
            base7ColorValue = "",
            base8ColorValue = "",
            base9ColorValue = "",
            secondaryButtonBackgroundColorValue = ""
        )

        private val blankTheme = UiTheme(
            accentColorValue = "",
            primaryColorValue = "",
            secondaryColorValue = "",
            disabledColorValue = "",
            successColorValue = "",
            warningColorValue = "",
            criticalColorValue = "",
            base1ColorValue = "",
            base2ColorValue = "",
            base3ColorValue = "",
            base4ColorValue = "",
            base5ColorValue = "",
            base6ColorValue = "",
            base7ColorValue = "",
            base8ColorValue = "",
            base9ColorValue = "",
            secondaryButtonBackgroundColorValue = ""
        )

        /**
         * Each read returns the same shared instance; empty and blank are separate objects but
         * equal under data-class equality, since every field matches.
         */
        val empty: UiTheme
            get() = emptyTheme
        val blank: UiTheme
            get() = blankTheme

        /**
         * On equal brightness color2 is returned. Example: "#FF0000" averages 85.0 and "#404040"
         * averages 64.0, so red is lighter.
         */
        fun lighter(
            color1: String,
            color2: String
        ): String = if (brightness(color1) > brightness(color2)) {
            color1
        } else {
            color2
        }

        /**
         * As in lighter, a tie returns color2.
         */
        fun darker(
            color1: String,
            color2: String
        ): String = if (brightness(color1) < brightness(color2)) {
            color1
        } else {
            color2
        }

        // Average of the red, green and blue channels.
        private fun brightness(color: String): Double {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, and
            // lighter and darker pass that on; any alpha channel is ignored in the average.
            val colorInt = Color.parseColor(color)
            return arrayOf(
                Color.red(colorInt),
                Color.green(colorInt),
                Color.blue(colorInt)
            ).average()
        }

        private const val TAG = "StripeUiComponents"
    }
}
