/*
 * Small internal helpers: renderState hands a state and an influence to a PrinterDevice's render.
 * A Long extension reads two Floats from the high and low 32 bits and packs their raw bits back.
 */
package app.geometry

import androidx.compose.ui.layout.s1_2
import app.animation.serialization.AnimationContext

@PublishedApi
internal fun PrinterDevice<AnimationContext, Any?>.renderState(
    state: AnimationContext,
    influence: Any?
): Any? {
    return this.render(state, influence)
}

internal val oneBitsFirst = 1f.toRawBits()
internal val oneBitsSecond = 1f.toRawBits()

private val layoutConstant = s1_2.a

internal fun Long.swapFloatHalves(): Long {
    val floatFirst = Float.fromBits((this shr 32).toInt())
    val floatSecond = Float.fromBits((this and 0xffff_ffffL).toInt())

    // Masking with 0xffff_ffffL before the or keeps a negative Int from sign-extending into the
    // high half.
    return floatFirst.toRawBits().toLong().shl(32) or
        (floatSecond.toRawBits().toLong() and 0xffff_ffffL)
}
