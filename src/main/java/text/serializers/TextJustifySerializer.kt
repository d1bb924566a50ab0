/*
 * Encodes a TextJustify as a bare Byte type code through an inline-class descriptor with one
 * "type" element. TextDocumentSerializer uses it for its "j" element, wrapping the stored code in
 * TextJustify before writing and unwrapping it after reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextJustify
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
object TextJustifySerializer : GeneratedSerializer<TextJustify> {
    /**
     * Being inline, the value appears in output as its single Byte, not as an object with a "type"
     * key.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.fentevia.internal.helpers.text.TextJustify",
        this
    ).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Byte.serializer())
    }

    override fun deserialize(decoder: Decoder): TextJustify {
        // Any byte is accepted and wrapped, without checking it against known justify codes.
        return TextJustify(
            decoder.decodeInline(descriptor).decodeByte()
        )
    }

    override fun serialize(encoder: Encoder, value: TextJustify) {
        // Writes only the byte code, the exact counterpart of the decodeByte read above.
        encoder.encodeInline(descriptor)
            ?.encodeByte(
                value.type
            )
    }
}
