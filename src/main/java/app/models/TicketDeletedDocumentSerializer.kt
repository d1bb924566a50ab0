/*
 * Converts TicketDeletedDocument values to and from kotlinx.serialization formats as four
 * elements: _id, eventId, eventDateId and an optional deleted flag. Decoding reads the elements
 * either in sequence or by index, records which were seen, and builds the document through its
 * four-argument constructor. An absent deleted decodes as true. Encoding leaves deleted out while
 * it is true, unless the format asks for defaults, so both directions treat true as the default.
 * The _id element is written from the documentId property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:OptIn(InternalSerializationApi::class)

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

class TicketDeletedDocumentSerializer : GeneratedSerializer<TicketDeletedDocument> {
    public final override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.TicketDeletedDocument", this@TicketDeletedDocumentSerializer, 4) {

        init {
            this.addElement("_id", false)
            this.addElement("eventId", false)
            this.addElement("eventDateId", false)
            // Only deleted is optional, and its default on both sides is true, not false.
            this.addElement("deleted", true)
        }

    }

    /**
     * Every element is a primitive, so no per-field serializers are needed from the model class.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
    )

    public override fun deserialize(decoder: Decoder): TicketDeletedDocument {
        val serialDescriptor = this.descriptor
        val rcv = decoder.beginStructure(serialDescriptor)
        var bitMask0 = 0
        var id: String? = null
        var eventId: String? = null
        var eventDateId: String? = null
        var deleted = false
        // In sequential mode all four elements are present, so mask 15 marks deleted as read and
        // its decoded value is kept.
        if (rcv.decodeSequentially()) {
            id = rcv.decodeStringElement(serialDescriptor, 0)
            eventId = rcv.decodeStringElement(serialDescriptor, 1)
            eventDateId = rcv.decodeStringElement(serialDescriptor, 2)
            deleted = rcv.decodeBooleanElement(serialDescriptor, 3)
            bitMask0 = 15
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop, and any index above 3 throws UnknownFieldException.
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
                        eventId = rcv.decodeStringElement(serialDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        eventDateId = rcv.decodeStringElement(serialDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        deleted = rcv.decodeBooleanElement(serialDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        rcv.endStructure(serialDescriptor)

        // Only bit 8 is consulted. Mask 7 (deleted absent) gives deleted = true, while mask 15
        // passes the decoded value through. The first three elements rely on the !! checks alone:
        // one that was never decoded is still null here, and !! throws NullPointerException.
        return TicketDeletedDocument(id!!, eventId!!, eventDateId!!, if (bitMask0 and 8 == 0) true else deleted)
    }

    public override fun serialize(encoder: Encoder, value: TicketDeletedDocument) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)

        val localId = value.documentId

        val localDeleted = value.deleted

        output.encodeStringElement(serialDescriptor, 0, localId)

        output.encodeStringElement(serialDescriptor, 1, value.eventId)

        output.encodeStringElement(serialDescriptor, 2, value.eventDateId)

        // Writes deleted only when it is false or defaults are requested. A true value that is
        // left out comes back as true through the bit-8 default in deserialize.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || localDeleted != true) {
            output.encodeBooleanElement(serialDescriptor, 3, localDeleted)
        }

        output.endStructure(serialDescriptor)
    }

    public companion object {
        public val instance: TicketDeletedDocumentSerializer = TicketDeletedDocumentSerializer()
    }

}
