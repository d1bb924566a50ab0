/*
 * Converts CheckIn objects to and from a structure of five optional, nullable elements: checkedIn,
 * date, userId, deviceId and source. Serialization writes an element only when it is non-null or
 * the format asks for defaults. Deserialization reads the elements either in fixed order or by
 * index in any order, then copies them into a new CheckIn. The serializer for source comes from
 * CheckIn.lazySerializers at index 4, and the descriptor, encoder and decoder all use that same
 * entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.CheckInSource
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class)
object CheckInSerializer : KSerializer<CheckIn> {
    /**
     * Looks up the entry at index 4 of CheckIn.lazySerializers on every call and casts its value
     * to the CheckInSource serializer that source needs.
     */
    private fun getSourceSerializer(): KSerializer<CheckInSource> {
        return (CheckIn.lazySerializers[4].value) as KSerializer<CheckInSource>
    }

    /**
     * The order of the elements fixes the indices 0 to 4 used in serialize and deserialize. Every
     * element is optional, so a missing key leaves that property null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixrirel.hosts.sync.schemas.CheckIn") {
        element("checkedIn", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("date", String.serializer().nullable.descriptor, isOptional = true)
        element("userId", String.serializer().nullable.descriptor, isOptional = true)
        element("deviceId", String.serializer().nullable.descriptor, isOptional = true)
        element("source", getSourceSerializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: CheckIn) {
        encoder.encodeStructure(descriptor) {
            // With defaults not encoded, a null checkedIn is left out entirely rather than written
            // as null. Decoding then gives null again, so the value survives the round trip. The
            // same rule holds for the four elements below.
            if (shouldEncodeElementDefault(descriptor, 0) || value.checkedIn != null) {
                encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.checkedIn)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.date != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.date)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.userId != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.userId)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deviceId)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.source != null) {
                // Uses the same serializer as the descriptor's source element, so the written form
                // matches what deserialize reads.
                encodeNullableSerializableElement(descriptor, 4, getSourceSerializer(), value.source)
            }
        }
    }

    override fun deserialize(decoder: Decoder): CheckIn {
        return decoder.decodeStructure(descriptor) {
            // Each local starts as null, which is the value a CheckIn gets for any element absent
            // from the input.
            var checkedIn: Boolean? = null
            var date: String? = null
            var userId: String? = null
            var deviceId: String? = null
            var source: CheckInSource? = null

            if (decodeSequentially()) {
                // All elements are present, in declaration order
                checkedIn = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
                // On this path nothing has been read yet, so each call passes null as the previous
                // value.
                date = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                userId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                deviceId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                source = decodeNullableSerializableElement(descriptor, 4, getSourceSerializer(), null)
            } else {
                loop@ while (true) {
                    // Keys may come in any order. Each branch passes the current local as the
                    // previous value and assigns the result, so a key that appears twice keeps the
                    // later value. An index outside 0 to 4 ends decoding with
                    // UnknownFieldException.
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            checkedIn = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), checkedIn)
                        }
                        1 -> {
                            date = decodeNullableSerializableElement(descriptor, 1, String.serializer(), date)
                        }
                        2 -> userId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), userId)
                        3 -> deviceId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), deviceId)
                        4 -> source = decodeNullableSerializableElement(descriptor, 4, getSourceSerializer(), source)
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }


            // No element is required, so there is no missing-field check. The result is built with
            // CheckIn's no-argument constructor and then has each property assigned.
            CheckIn().apply {
                this.checkedIn = checkedIn
                this.date = date
                this.userId = userId
                this.deviceId = deviceId
                this.source = source
            }
        }
    }


}
