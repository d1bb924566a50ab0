/*
 * Serializes AppProfileFilter, reaching kotlinx.serialization internals while the visibility
 * checks are suppressed. The descriptor declares two required string elements, _id and filterId.
 * deserialize reads them either in one sequential pass or by index lookup. It records each element
 * it sees in a bit mask and rejects input that lacks either one before it fills a fresh
 * AppProfileFilter. serialize writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppProfileFilterSerializer : GeneratedSerializer<AppProfileFilter> {
    /**
     * The order of the added elements fixes the indices 0 and 1 that deserialize and serialize
     * use, and the serial name ties the descriptor to the schema type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.AppProfileFilter", this, 2).apply {
            // false marks the element as not optional, so input without it fails the missing-field
            // check.
            addElement("_id", false)
            addElement("filterId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): AppProfileFilter =
        decoder.decodeStructure(descriptor) {
            var id: String? = null
            var filterId: String? = null
            // Bit 0 records _id and bit 1 records filterId; for example, input carrying only
            // filterId leaves 0b10, which fails the check below.
            var bitMask = 0
            // A decoder that reports sequential decoding supplies every element in index order, so
            // both are read directly and the whole mask is set.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                filterId = decodeStringElement(descriptor, 1)
                bitMask = 0b11
            } else {
                while (true) {
                    // Elements may arrive in any order, a repeated key overwrites the earlier
                    // value, and an index outside 0..1 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            bitMask = bitMask or 0b01
                        }
                        1 -> {
                            filterId = decodeStringElement(descriptor, 1)
                            bitMask = bitMask or 0b10
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Both elements are required
            if (0b11 != bitMask and 0b11) throwMissingFieldException(bitMask, 0b11, descriptor)
            // The !! assertions hold here because a bit is set only after its value is assigned,
            // and the mask check has confirmed both bits.
            AppProfileFilter().apply {
                documentId = id!!
                this.filterId = filterId!!
            }
        }

    /**
     * Neither element has a default, so both strings are written on every call.
     */
    override fun serialize(encoder: Encoder, value: AppProfileFilter) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.documentId)
            encodeStringElement(descriptor, 1, value.filterId)
        }
    }

}
