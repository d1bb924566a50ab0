/*
 * Encodes a TextGrouping as nothing more than its Int type code, with no surrounding object, by
 * describing it as an inline class with a single "type" element. deserialize wraps a decoded Int
 * back into TextGrouping, and serialize writes value.type directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextGrouping
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextGroupingSerializer : GeneratedSerializer<TextGrouping> {
    /**
     * The inline descriptor makes formats treat the value as its one Int element, so the output is
     * a bare number rather than an object.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.fentevia.internal.helpers.text.TextGrouping",
        this
    ).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The single child matches the Int read and written by decodeInt and encodeInt below.
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): TextGrouping {
        // Reads the whole value as one Int and wraps it, so any integer is accepted as a type
        // code.
        return TextGrouping(
            decoder.decodeInline(descriptor).decodeInt()
        )
    }

    override fun serialize(encoder: Encoder, value: TextGrouping) {
        encoder.encodeInline(descriptor)
            ?.encodeInt(
                value.type
            )
    }
}
