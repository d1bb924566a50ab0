// Stands in for compottie's paint helpers (io.github.alexzhirkevich.compottie.internal.helpers:
// FillRule, GradientColors, BlendMode, MatteMode, LineCap, LineJoin and their serializers);
// compottie's Android variant is not served. Lottie writes each of these enums as its bare number.
package io.github.alexzhirkevich.compottie.internal.helpers

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 1 non-zero, 2 even-odd. */
@Serializable
@JvmInline
value class FillRule(val type: Byte) {
    companion object {
        val NonZero = FillRule(1)
        val EvenOdd = FillRule(2)
    }
}

/** 1 butt, 2 round, 3 square. */
@Serializable
@JvmInline
value class LineCap(val type: Byte)

/** 1 miter, 2 round, 3 bevel. */
@Serializable
@JvmInline
value class LineJoin(val type: Byte)

/** Lottie blend modes, 0 normal, 1 multiply, 2 screen, 3 overlay ... */
@Serializable
@JvmInline
value class BlendMode(val type: Byte) {
    companion object {
        val Normal = BlendMode(0)
    }
}

/** Track matte modes, 0 normal, 1 alpha, 2 inverted alpha, 3 luma, 4 inverted luma. */
@Serializable
@JvmInline
value class MatteMode(val type: Byte)

/**
 * Gradient stops ("g"): [numberOfColors] stops of offset,r,g,b, optionally followed by
 * offset,alpha pairs, all in one animatable list ("k").
 */
@Serializable
data class GradientColors(
    @SerialName("p") val numberOfColors: Int,
    @SerialName("k") val colors: AnimatableShape,
)

val FillRuleSerializer: KSerializer<FillRule> = FillRule.serializer()
val LineCapSerializer: KSerializer<LineCap> = LineCap.serializer()
val LineJoinSerializer: KSerializer<LineJoin> = LineJoin.serializer()
val BlendModeSerializer: KSerializer<BlendMode> = BlendMode.serializer()
val MatteModeSerializer: KSerializer<MatteMode> = MatteMode.serializer()
val GradientColorsSerializer: KSerializer<GradientColors> = GradientColors.serializer()
