/*
 * Converts CheckInGroup to and from a three-key structure. It maps the wire key _id to groupId and
 * reads ticketTypeIds with a serializer taken from CheckInGroup.serializers. Decoding gathers each
 * value into a local and records which keys arrived in a bit mask. It rejects the input unless all
 * three keys were found, and only then builds the object. The descriptor's element order fixes the
 * indices used in serialize, deserialize and childSerializers, so the three must change together.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CheckInGroupSerializer : GeneratedSerializer<CheckInGroup> {
    /**
     * All three elements are registered as required, which is why decoding demands every bit of
     * the mask: index 0 is _id, 1 is name and 2 is ticketTypeIds.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.CheckInGroup", this, 3).apply {
            addElement("_id", false)
            addElement("name", false)
            addElement("ticketTypeIds", false)
        }

    override fun serialize(encoder: Encoder, value: CheckInGroup) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.groupId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        val serialization = CheckInGroup.serializers
        // Entry 2 of CheckInGroup.serializers is also the entry that deserialize and
        // childSerializers use, so the list is written and read by one serializer.
        compositeEncoder.encodeSerializableElement(descriptor, 2, serialization[2]!!.value, value.ticketTypeIds)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CheckInGroup {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializationStrategies = CheckInGroup.serializers
        var groupId: String? = null
        var seen = 0
        var name: String? = null
        var ticketTypeIds: MutableList<String>? = null
        // In sequential mode the decoder supplies the elements in descriptor order, so all three
        // are read straight through and the mask is set to 7 (binary 111) at once.
        if (compositeDecoder.decodeSequentially()) {
            groupId = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            ticketTypeIds = compositeDecoder.decodeSerializableElement(descriptor, 2, serializationStrategies[2]!!.value, null)
            seen = 7
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        groupId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1 // 0b01
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2 // 0b10
                    }
                    2 -> {
                        // Any list read earlier is passed as the previous value, for the decoder
                        // to use if the key repeats.
                        ticketTypeIds = compositeDecoder.decodeSerializableElement(descriptor, 2, serializationStrategies[2]!!.value, ticketTypeIds)
                        seen = seen or 4 // 0b100
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with _id and name but no ticketTypeIds leaves the mask at 3. Since 3 and
        // 7 is 3, not 7, the missing-field exception is thrown for the absent element.
        if (seen and 7 != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The non-null assertions below depend on the mask check above having passed.
        return CheckInGroup().apply {
            this.groupId = groupId!!
            this.name = name!!
            this.ticketTypeIds = ticketTypeIds!!
        }
    }

    /**
     * The order here matches the descriptor indices: two strings, then the list serializer from
     * entry 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serialization = CheckInGroup.serializers
        return arrayOf(String.serializer(), String.serializer(), serialization[2]!!.value)
    }
}
