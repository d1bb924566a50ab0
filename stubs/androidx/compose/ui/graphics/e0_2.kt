// Adapter: stands in for the obfuscated name androidx.compose.ui.graphics.e0_2, an R8 merge of
// compose-ui-graphics facades. Members so far: b = RectangleShape (the shape the app's
// backgrounds pass), z = ColorKt.lerp. Others may add members (one name, one adapter).

package androidx.compose.ui.graphics

object e0_2 {
    /** RectangleShape. */
    @JvmField val b: Shape = RectangleShape

    /**
     * lerp(start, stop, fraction), the fraction first in the app's order (ui/modifiers shimmer:
     * z(0.45f, base, white)).
     */
    @JvmStatic
    fun z(fraction: Float, start: Color, stop: Color): Color = lerp(start, stop, fraction)
}
