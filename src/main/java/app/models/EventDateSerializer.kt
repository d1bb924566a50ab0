/*
 * Converts EventDate objects to and from kotlinx.serialization formats under five keys. _id,
 * startDate and endDate are required strings; disabled and deleted are optional booleans. The
 * descriptor assigns indexes 0 to 4, which deserialize and serialize both use, and
 * childSerializers lists the matching serializers in that same order. Decoding records which
 * elements arrived in a bitmask, rejects input that lacks any of the three required strings, and
 * then fills a new EventDate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EventDateSerializer : GeneratedSerializer<EventDate> {
    /**
     * Setting isOptional to false on the first three elements makes the descriptor report them as
     * required, which matches the mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 5
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.EventDate", this, elementsCount).apply {
            addElement("_id", isOptional = false)
            addElement("startDate", isOptional = false)
            addElement("endDate", isOptional = false)
            addElement("disabled", isOptional = true)
            addElement("deleted", isOptional = true)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), Boolean.serializer().nullable, Boolean.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EventDate {
        val descriptor = descriptor
        // The required strings start unassigned. Each bit is set only after its string is
        // assigned, and the strings are read only after the mask check passes, so an uninitialized
        // lateinit is never touched.
        lateinit var id: String
        lateinit var startDate: String
        lateinit var endDate: String
        var disabled: Boolean? = null
        var deleted: Boolean? = null
        // One bit per element index that was read from the input
        var bitMask0 = 0
        var readAll = false
        val input = decoder.beginStructure(descriptor)
        // In sequential mode all five elements arrive in index order, so the mask always ends at
        // 0b11111.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0b1
            startDate = input.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
            endDate = input.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0b100
            disabled = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), disabled)
            bitMask0 = bitMask0 or 0b1000
            deleted = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), deleted)
            bitMask0 = bitMask0 or 0b10000
        } else {
            while(!readAll) {
                val index = input.decodeElementIndex(descriptor)
                // Indexes 0 to 4 select an element. Any other value except DECODE_DONE throws
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> readAll = true
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        startDate = input.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        endDate = input.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        disabled = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), disabled)
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        deleted = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), deleted)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // After endStructure, the low three bits of the mask are compared with 7 (0b111). For
        // example, input with only _id and startDate leaves the mask at 0b11; since 3 is not 7,
        // throwMissingFieldException reports endDate as missing.
        input.endStructure(descriptor)
        // The first three elements are required
        if (7 != (bitMask0 and 0x7)) throwMissingFieldException(bitMask0, 0x7, descriptor)
        return EventDate().apply {
            this._id = id
            this.startDate = startDate
            this.endDate = endDate
            // disabled and deleted stay null when absent, and a set bit paired with an explicit
            // null also gives null.
            if ((bitMask0 and 0b1000) == 0) this.disabled = null else this.disabled = disabled
            if ((bitMask0 and 0b10000) == 0) this.deleted = null else this.deleted = deleted
        }
    }

    /**
     * The three strings are always written. Each boolean is written when it is non-null or when
     * the format asks for defaults. With default settings, an EventDate whose disabled is null and
     * deleted is false produces four elements.
     */
    override fun serialize(encoder: Encoder, value: EventDate) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value._id)
        output.encodeStringElement(descriptor, 1, value.startDate)
        output.encodeStringElement(descriptor, 2, value.endDate)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.disabled != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.disabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.deleted != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.deleted)
        }
        output.endStructure(descriptor)
    }
}
