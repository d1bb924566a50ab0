/*
 * Converts TicketType2 to and from a structure with two required strings, _id and name, and five
 * optional fields. On output an optional field is skipped when it holds its default (0.0, null or
 * false), unless the format encodes defaults. On input the fields are collected in order or by
 * index, while a bitmask records whether _id and name were seen. A missing required field raises a
 * missing-field error; otherwise the values fill a new TicketType2 built with its no-argument
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TicketTypeSerializer : KSerializer<TicketType2> {
    /**
     * Elements 0 and 1 are not marked optional, so the descriptor reports them as required, and
     * deserialize checks for them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixrirel.hosts.sync.schemas.TicketType") {
        element("_id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("quantity", Double.serializer().descriptor, isOptional = true)
        element("description", String.serializer().nullable.descriptor, isOptional = true)
        element("disabled", Boolean.serializer().descriptor, isOptional = true)
        element("deleted", Boolean.serializer().descriptor, isOptional = true)
        element("isDonation", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: TicketType2) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value._id)
            encodeStringElement(descriptor, 1, value.name)
            // Double.compareTo puts -0.0 below 0.0 and treats NaN as equal to itself. So a
            // quantity of 0.0 is skipped, while -0.0 and NaN are written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.quantity.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.quantity)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.description)
            }
            // The flags default to false, so each one is written only when it is true or the
            // format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 4) || value.disabled) {
                encodeBooleanElement(descriptor, 4, value.disabled)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.deleted) {
                encodeBooleanElement(descriptor, 5, value.deleted)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.isDonation) {
                encodeBooleanElement(descriptor, 6, value.isDonation)
            }
        }
    }

    override fun deserialize(decoder: Decoder): TicketType2 {
        return decoder.decodeStructure(descriptor) {
            var ticketId: String? = null
            var name: String? = null
            // These starting values match the defaults that serialize leaves out, so an omitted
            // element decodes back to the value that caused it to be skipped.
            var quantity = 0.0
            var description: String? = null
            var disabled = false
            var deleted = false
            var isDonation = false

            // Bit 0 marks _id and bit 1 marks name. Only these two required fields set bits.
            var seen1 = 0

            if (decodeSequentially()) {
                // All elements are present, in declaration order
                ticketId = decodeStringElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                quantity = decodeDoubleElement(descriptor, 2)
                description = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                disabled = decodeBooleanElement(descriptor, 4)
                deleted = decodeBooleanElement(descriptor, 5)
                isDonation = decodeBooleanElement(descriptor, 6)
                // 127 is 0b1111111, one bit for each of the seven elements, because sequential
                // decoding reads them all. The check below looks only at the low two bits.
                seen1 = 127
            } else {
                loop@ while (true) {
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            ticketId = decodeStringElement(descriptor, 0)
                            seen1 = seen1 or 0b1 // Mark field 0 as seen
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            seen1 = seen1 or 0b10 // Mark field 1 as seen
                        }
                        // Optional elements set no bit, because a missing one simply keeps its
                        // starting default.
                        2 -> quantity = decodeDoubleElement(descriptor, 2)
                        3 -> description = decodeNullableSerializableElement(descriptor, 3, String.serializer(), description)
                        4 -> disabled = decodeBooleanElement(descriptor, 4)
                        5 -> deleted = decodeBooleanElement(descriptor, 5)
                        6 -> isDonation = decodeBooleanElement(descriptor, 6)
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }

            // Ensure required fields are present
            if (seen1 and 0b11 != 0b11) {
                // Example: input with only name gives seen1 = 0b10, and 0b10 and 0b11 is 0b10, not
                // 0b11. The seen mask, the required mask and the descriptor are then passed on so
                // the error can name the missing _id.
                throwMissingFieldException(seen1, 0b11, descriptor)
            }

            TicketType2().apply {
                // Neither non-null assertion can fail here: both paths that reach this point have
                // assigned ticketId and name from decodeStringElement.
                this._id = ticketId!!
                this.name = name!!
                this.quantity = quantity
                this.description = description
                this.disabled = disabled
                this.deleted = deleted
                this.isDonation = isDonation
            }
        }
    }

}
