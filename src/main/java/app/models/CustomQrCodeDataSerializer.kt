/*
 * Serializes CustomQrCodeData as a structure of three required strings: prefix, code and fullCode,
 * at element indices 0, 1 and 2. The file-level suppressions and opt-ins let it use
 * kotlinx.serialization internals such as GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException. Decoding fills local variables and sets one bit per field in a mask.
 * If any bit is missing, decoding fails before an object is built. Otherwise it creates an empty
 * CustomQrCodeData and assigns the three properties. Encoding always writes all three fields in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CustomQrCodeDataSerializer : GeneratedSerializer<CustomQrCodeData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.CustomQrCodeData", this, 3).also {
            it.addElement("prefix", isOptional = false)
            it.addElement("code", isOptional = false)
            it.addElement("fullCode", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): CustomQrCodeData {
        // Bit 0x1 marks prefix, 0x2 marks code and 0x4 marks fullCode; the check after decoding
        // needs all three, 0x7.
        var bitMask0 = 0

        var prefix: String? = null
        var code: String? = null
        var fullCode: String? = null
        decoder.decodeStructure(descriptor) {
            // A true result means the format promises every element in declaration order, so
            // indices 0 to 2 are read directly without asking for them.
            val tmp_prefix = decodeSequentially()
            if (tmp_prefix) {
                prefix = decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 0x1

                code = decodeStringElement(descriptor, 1)
                bitMask0 = bitMask0 or 0x2

                fullCode = decodeStringElement(descriptor, 2)
                bitMask0 = bitMask0 or 0x4
            } else {
                // Keyed formats give indices in any order until DECODE_DONE; a repeated key
                // overwrites the earlier value, and any index beyond 2 throws
                // UnknownFieldException.
                while(true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            prefix = decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x1
                        }
                        1 -> {
                            code = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0x2
                        }
                        2 -> {
                            fullCode = decodeStringElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0x4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // For example, input with only prefix and fullCode leaves the mask at 0x5, so this throws
        // and reports code as the missing field.
        if (0x7 != bitMask0 and 0x7) throwMissingFieldException(bitMask0, 0x7, descriptor)

        // The !! below cannot fail here, because each bit is set only together with a non-null
        // string assignment.
        val retVal = CustomQrCodeData()
        retVal.prefix = prefix!!
        retVal.code = code!!
        retVal.fullCode = fullCode!!
        return retVal
    }

    override fun serialize(encoder: Encoder, value: CustomQrCodeData) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.prefix)
            encodeStringElement(descriptor, 1, value.code)
            encodeStringElement(descriptor, 2, value.fullCode)
        }
    }
}
