/*
 * A serializable gradient fill shape, tagged "gf" in JSON, whose "ty" field selects the subtype
 * during polymorphic decoding. Short JSON keys map onto readable properties, and decoding fills in
 * defaults where keys are absent. It holds parsed data only and has no methods of its own.
 */
package io.github.alexzhirkevich.fentevia.internal.shapes

import androidx.compose.ui.graphics.Paint
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.defaultValue
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.FillRule
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding fails if the "s", "e", "t" or "g" key is missing, because these have no defaults.
 * Opacity falls back to AnimatableValue.defaultValue() and blend mode falls back to null. When
 * "paint" is absent, each instance gets its own new anti-aliased Paint, since default expressions
 * run anew on every construction.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("gf")
@JsonClassDiscriminator("ty")
internal class GradientFill(
    @SerialName("mn")
    val matchName: String?=null,
    @SerialName("nm")
    val name: String?=null,
    @SerialName("hd")
    val hidden: Boolean = false,
    @SerialName("o")
    val opacity: AnimatableValue = AnimatableValue.defaultValue(),
    @SerialName("s")
    val startPoint: AnimatableShape,
    @SerialName("e")
    val endPoint: AnimatableShape,
    @SerialName("t")
    val fillRule: FillRule,
    @SerialName("g")
    val colors: GradientColors,
    @SerialName("r")
    val blendMode: BlendMode? = null,
    // Serialized polymorphically; defaults to an anti-aliased paint
    @SerialName("paint")
    val paint: Paint = Paint().apply { isAntiAlias = true }
)
