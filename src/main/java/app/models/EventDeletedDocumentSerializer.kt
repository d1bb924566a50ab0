/*
 * Converts EventDeletedDocument to and from a structure with required _id and userId strings and
 * an optional deleted flag. Decoding fills locals either from a sequential pass or from a keyed
 * loop, and marks each key read in a bit mask. It then passes the values and the mask to the
 * EventDeletedDocument constructor. No missing-field check runs in this serializer itself.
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

@OptIn(InternalSerializationApi::class)
object EventDeletedDocumentSerializer : GeneratedSerializer<EventDeletedDocument> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.EventDeletedDocument", this, 3).apply {
            addElement("_id", false)
            addElement("userId", false)
            // Only deleted is marked optional, so a format may leave it out of the output.
            addElement("deleted", true)
        }

    override fun serialize(encoder: Encoder, value: EventDeletedDocument) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value._id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.userId)
        // deleted is written when the format asks for defaults or when it is false. With deleted
        // set to true and defaults off, the key is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !value.deleted) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.deleted)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EventDeletedDocument {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var documentId: String? = null
        var userId: String? = null
        // If the deleted key never arrives, this false is what reaches the constructor, with bit 4
        // clear in the mask.
        var deleted = false
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            documentId = compositeDecoder.decodeStringElement(descriptor, 0)
            userId = compositeDecoder.decodeStringElement(descriptor, 1)
            deleted = compositeDecoder.decodeBooleanElement(descriptor, 2)
            // Sequential mode reads every element in order, so all three bits (7) are set.
            seen = 7
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        documentId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        userId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        deleted = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes in as the second argument, between _id and userId, so the constructor
        // receives which of the three keys were present.
        return EventDeletedDocument(documentId, seen, userId, deleted)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
    }
}
