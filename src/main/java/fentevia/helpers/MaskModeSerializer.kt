/*
 * Encodes MaskMode as a bare string, using an inline class descriptor that holds one string
 * element. deserialize reads one string through decodeInline and wraps it in a MaskMode. serialize
 * takes the type out and writes it through encodeInline, so the encoded form is just that string.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// InlineClassDescriptor and StringSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fentevia.helpers

import io.github.alexzhirkevich.compottie.internal.helpers.MaskMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

object MaskModeSerializer : GeneratedSerializer<MaskMode> {
    /**
     * "type" is required and is the only element that the inline descriptor wraps.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor("io.github.alexzhirkevich.fentevia.internal.helpers.MaskMode", this).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): MaskMode {
        // decodeInline lets the format apply its inline handling before the string is read. No
        // check is made on the value here, so any string becomes a MaskMode.
        val dec = decoder.decodeInline(descriptor)
        val type = dec.decodeString()

        return MaskMode(type)
    }

    override fun serialize(encoder: Encoder, value: MaskMode) {
        val v0 = value.type
        val enc = encoder.encodeInline(descriptor)
        enc.encodeString(v0)
    }
}
