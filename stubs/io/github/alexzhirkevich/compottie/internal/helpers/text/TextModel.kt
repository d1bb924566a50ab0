// Stands in for compottie's Lottie text model (io.github.alexzhirkevich.compottie.internal.helpers.text:
// TextDocument, TextJustify, TextCaps and its serializer, TextGrouping, TextRange and the range
// style TextRangeProperties); compottie's Android variant is not served.
package io.github.alexzhirkevich.compottie.internal.helpers.text

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableColor
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** One text keyframe: what is written and how ("t", "f", "s", "fc", "j" ... in Lottie). */
class TextDocument {
    var fontFamily: String? = null
    var fillColor: FloatArray? = null
    var strokeColor: FloatArray? = null
    var strokeWidth: Float = 0f
    var strokeOverFill: Boolean = false
    var fontSize: Float = 10f
    var lineHeight: Float = fontSize
    var boxSize: FloatArray? = null
    var boxPosition: FloatArray? = null
    var text: String? = null
    var justify: Byte = TextJustify.Left.type
    var caps: Byte = TextCaps.None.type
    var tracking: Float? = null
    var lineSpacing: Float? = null
}

@JvmInline
value class TextJustify(val type: Byte) {
    companion object {
        val Left = TextJustify(0)
        val Right = TextJustify(1)
        val Center = TextJustify(2)
    }
}

@JvmInline
value class TextCaps(val type: Byte) {
    companion object {
        val None = TextCaps(0)
        val AllCaps = TextCaps(1)
        val SmallCaps = TextCaps(2)
    }
}

/** Lottie writes the caps style as its bare number. */
object TextCapsSerializer : KSerializer<TextCaps> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps", PrimitiveKind.BYTE)

    override fun deserialize(decoder: Decoder) = TextCaps(decoder.decodeByte())

    override fun serialize(encoder: Encoder, value: TextCaps) = encoder.encodeByte(value.type)
}

/** What a text range selector counts in: characters, words, lines or all. */
@JvmInline
value class TextGrouping(val type: Int)

class TextRange(val name: String?, val properties: TextRangeProperties?)

/** The style a text range animates; every property is optional. */
class TextRangeProperties(
    val strokeWidth: AnimatableValue? = null,
    val strokeColor: AnimatableColor? = null,
    val strokeHue: AnimatableValue? = null,
    val strokeSaturation: AnimatableValue? = null,
    val strokeBrightness: AnimatableValue? = null,
    val opacity: AnimatableValue? = null,
    val fillColor: AnimatableColor? = null,
    val fillHue: AnimatableValue? = null,
    val fillSaturation: AnimatableValue? = null,
    val fillBrightness: AnimatableValue? = null,
    val fillOpacity: AnimatableValue? = null,
    val tracking: AnimatableValue? = null,
    val lineSpacing: AnimatableValue? = null,
    val blur: AnimatableValue? = null,
) {
    /** The decoder's form: [seen] has a bit per property read; the others keep their default (none). */
    constructor(
        seen: Int,
        strokeWidth: AnimatableValue?, strokeColor: AnimatableColor?, strokeHue: AnimatableValue?,
        strokeSaturation: AnimatableValue?, strokeBrightness: AnimatableValue?, opacity: AnimatableValue?,
        fillColor: AnimatableColor?, fillHue: AnimatableValue?, fillSaturation: AnimatableValue?,
        fillBrightness: AnimatableValue?, fillOpacity: AnimatableValue?, tracking: AnimatableValue?,
        lineSpacing: AnimatableValue?, blur: AnimatableValue?,
    ) : this(
        strokeWidth.ifSeen(seen, 0), strokeColor.ifSeen(seen, 1), strokeHue.ifSeen(seen, 2),
        strokeSaturation.ifSeen(seen, 3), strokeBrightness.ifSeen(seen, 4), opacity.ifSeen(seen, 5),
        fillColor.ifSeen(seen, 6), fillHue.ifSeen(seen, 7), fillSaturation.ifSeen(seen, 8),
        fillBrightness.ifSeen(seen, 9), fillOpacity.ifSeen(seen, 10), tracking.ifSeen(seen, 11),
        lineSpacing.ifSeen(seen, 12), blur.ifSeen(seen, 13),
    )
}

private fun <T> T?.ifSeen(seen: Int, bit: Int): T? = if (seen and (1 shl bit) != 0) this else null
