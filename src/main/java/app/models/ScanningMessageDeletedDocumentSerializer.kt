/*
 * Converts ScanningMessageDeletedDocument to and from three elements: required "_id" and "eventId"
 * strings and an optional "deleted" flag. Decoding collects the elements in one ordered pass or an
 * index loop and marks each with a mask bit; an absent "deleted" becomes true. Encoding always
 * writes both strings and writes the flag only when it is false or defaults are requested, so a
 * document whose flag stays true round-trips unchanged either way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScanningMessageDeletedDocumentSerializer : GeneratedSerializer<ScanningMessageDeletedDocument> {
    /**
     * Indices follow addElement order (_id 0, eventId 1, deleted 2), and mask bits 1, 2 and 4
     * match them.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.ScanningMessageDeletedDocument",
            this, 3).apply {
            addElement("_id", false)
            addElement("eventId", false)
            addElement("deleted", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Boolean.serializer(),
        )

    override fun deserialize(decoder: Decoder): ScanningMessageDeletedDocument {
        var id: String? = null
        var eventId: String? = null
        var deleted = false
        val decoder1 = decoder.beginStructure(descriptor)
        var mask =0
        var end = false
        // All three elements come in order here, so mask is 7.
        if (decoder1.decodeSequentially()) {
            id =decoder1.decodeStringElement(descriptor, 0)
            eventId =decoder1.decodeStringElement(descriptor, 1)
            deleted =decoder1.decodeBooleanElement(descriptor, 2)
            mask =7
        } else {
            while (!end) {
                // A repeated key overwrites the earlier value, and an unknown index throws
                // UnknownFieldException.
                when (val index = decoder1.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decoder1.decodeStringElement(descriptor, 0)
                        mask =mask or 1
                    }
                    1 -> {
                        eventId = decoder1.decodeStringElement(descriptor, 1)
                        mask =mask or 2
                    }
                    2 -> {
                        deleted = decoder1.decodeBooleanElement(descriptor, 2)
                        mask =mask or 4
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        end =true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder1.endStructure(descriptor)
        // An absent _id or eventId fails on !! with NullPointerException rather than a
        // missing-field error. For example, {"_id":"a","eventId":"b"} gives mask 3 with bit 4
        // unset, so deleted becomes true even though the local variable started false.
        return ScanningMessageDeletedDocument(
            id!!, eventId!!, if (mask and 4 == 0) true else deleted)
    }

    override fun serialize(encoder: Encoder, value: ScanningMessageDeletedDocument) {
        val encoder1 = encoder.beginStructure(descriptor)
        // The two ids are required, so they are written without a default check.
        encoder1.encodeStringElement(descriptor, 0, value._id)
        encoder1.encodeStringElement(descriptor, 1, value.eventId)
        // "deleted" defaults to true, so only a false value differs from the default
        if (encoder1.shouldEncodeElementDefault(descriptor,2) || !value.deleted) {
            encoder1.encodeBooleanElement(descriptor, 2, value.deleted)
        }
        encoder1.endStructure(descriptor)
    }
}
