/*
 * Converts ReportingGroup objects to and from kotlinx.serialization formats as a three-element
 * structure named com.ixrirel.hosts.sync.schemas.ReportingGroup. The descriptor fixes the order
 * _id, name, ticketIds, and childSerializers, deserialize and serialize all address elements by
 * those indices. Every element is required: decoding marks each one in a bit mask and throws if
 * any is missing, then fills a new ReportingGroup through its setters. The _id element is stored
 * in the groupId property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:OptIn(InternalSerializationApi::class)

package app.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

class ReportingGroupSerializer : GeneratedSerializer<ReportingGroup> {
    /**
     * None of the three elements is marked optional. As a result, encoding never skips one, and
     * decoding needs all three bits.
     */
    public final override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.ReportingGroup", this@ReportingGroupSerializer, 3) {

        init {
            this.addElement("_id", false)
            this.addElement("name", false)
            this.addElement("ticketIds", false)
        }

    }

    /**
     * The ticketIds serializer comes from ReportingGroup.fieldSerializers at index 2, the same
     * entry cast in deserialize and serialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // cache field serializers
        val fieldSerializers = ReportingGroup.fieldSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            fieldSerializers[2].value,
        )
    }

    public override fun deserialize(decoder: Decoder): ReportingGroup {
        val serialDescriptor = this.descriptor
        val rcv = decoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = ReportingGroup.fieldSerializers
        var bitMask0 = 0
        var id: String? = null
        var name: String? = null
        var ticketIds: List<String>? = null
        // Sequential formats supply every element in order, so all three are read directly and the
        // mask is set to 7, all three bits.
        if (rcv.decodeSequentially()) {
            id = rcv.decodeStringElement(serialDescriptor, 0)
            name = rcv.decodeStringElement(serialDescriptor, 1)
            ticketIds = rcv.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2].value as DeserializationStrategy<List<String>>, null)
            bitMask0 = 7
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop, and any index above 2 throws UnknownFieldException.
                val index = rcv.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        done = true
                    }

                    0 -> {
                        id = rcv.decodeStringElement(serialDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        name = rcv.decodeStringElement(serialDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        // Passing ticketIds as the previous value gives the decoder the list
                        // already read if the element appears again.
                        ticketIds = rcv.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2].value as DeserializationStrategy<List<String>>, ticketIds)
                        bitMask0 = bitMask0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        rcv.endStructure(serialDescriptor)

        // 7 requires all three bits. For example, input with _id and ticketIds but no name gives
        // mask 5. Since 7 and 5 is 5, the exception is raised for the missing name bit.
        if (7 != (7 and bitMask0)) {
            throwMissingFieldException(
                bitMask0, 7, this.descriptor
            )
        }

        return ReportingGroup().apply {
            // The _id element lands in groupId here and is read back from groupId in serialize.
            this.groupId = id!!

            this.name = name!!

            this.ticketIds = ticketIds!!
        }
    }

    public override fun serialize(encoder: Encoder, value: ReportingGroup) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = ReportingGroup.fieldSerializers

        val localId = value.groupId

        val localName = value.name

        // All three elements are written unconditionally, since none has a default that could be
        // omitted.
        output.encodeStringElement(serialDescriptor, 0, localId)

        output.encodeStringElement(serialDescriptor, 1, localName)

        output.encodeSerializableElement(serialDescriptor, 2, fieldSerializers[2].value as SerializationStrategy<List<String>>, value.ticketIds)

        output.endStructure(serialDescriptor)
    }

    public companion object {
        /**
         * Shared instance; the serializer keeps only its descriptor, so one copy serves all
         * callers.
         */
        public val instance: ReportingGroupSerializer = ReportingGroupSerializer()
    }

}
