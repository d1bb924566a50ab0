/*
 * Converts ScanningMessageDocument to and from kotlinx.serialization formats using a descriptor of
 * seven elements, four of them required. The serializer for eventDateIds is taken from index 2 of
 * the lazily built array in the ScanningMessageDocument companion, in each of childSerializers,
 * deserialize and serialize. Decoding collects each element into a nullable local, closes the
 * structure, and checks the required elements before building the document. Encoding always writes
 * the required strings and writes the optional elements only when they are set or when default
 * values are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScanningMessageDocumentSerializer : GeneratedSerializer<ScanningMessageDocument> {
    /**
     * The second argument of addElement marks an element as optional. _id, eventId, header and
     * message must be present in input, while eventDateIds, appliesTo and deleted may be omitted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.sync.schemas.ScanningMessageDocument",
        this,
        7,
    ).apply {
        addElement("_id", false)
        addElement("eventId", false)
        addElement("eventDateIds", true)
        addElement("header", false)
        addElement("message", false)
        addElement("appliesTo", true)
        addElement("deleted", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The slot order must match the descriptor indices; only eventDateIds and appliesTo are
        // wrapped as nullable.
        val lazySerializers = ScanningMessageDocument.lazySerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            (lazySerializers[2].value as KSerializer<List<String>>).nullable,
            String.serializer(),
            String.serializer(),
            ScanningMessageAppliesToSerializer.nullable,
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ScanningMessageDocument {
        val decoder1 = decoder.beginStructure(descriptor)
        val lazySerializers = ScanningMessageDocument.lazySerializers
        // Required values start as null so that their absence can be detected after decoding;
        // documentId holds the _id element.
        var documentId: String? = null
        var eventId: String? = null
        var eventDateIds: List<String>? = null
        var header: String? = null
        var message: String? = null
        var appliesTo: ScanningMessageAppliesTo? = null
        // deleted starts as false, which is the value it keeps when its key is absent.
        var deleted = false
        if (decoder1.decodeSequentially()) {
            documentId = decoder1.decodeStringElement(descriptor, 0)
            eventId = decoder1.decodeStringElement(descriptor, 1)
            eventDateIds = decoder1.decodeNullableSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<String>>, eventDateIds)
            header = decoder1.decodeStringElement(descriptor, 3)
            message = decoder1.decodeStringElement(descriptor, 4)
            appliesTo = decoder1.decodeNullableSerializableElement(descriptor, 5, ScanningMessageAppliesToSerializer, appliesTo)
            deleted = decoder1.decodeBooleanElement(descriptor, 6)
        } else {
            var flag = true
            while (flag) {
                // An index outside 0 to 6 throws UnknownFieldException, and a repeated key
                // overwrites the earlier value.
                when (val element = decoder1.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> documentId = decoder1.decodeStringElement(descriptor, 0)
                    1 -> eventId = decoder1.decodeStringElement(descriptor, 1)
                    2 -> eventDateIds = decoder1.decodeNullableSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<String>>, eventDateIds)
                    3 -> header = decoder1.decodeStringElement(descriptor, 3)
                    4 -> message = decoder1.decodeStringElement(descriptor, 4)
                    5 -> appliesTo = decoder1.decodeNullableSerializableElement(descriptor, 5, ScanningMessageAppliesToSerializer, appliesTo)
                    6 -> deleted = decoder1.decodeBooleanElement(descriptor, 6)
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        decoder1.endStructure(descriptor)
        // _id, eventId, header and message are required elements
        val missingFields = listOf(0 to documentId, 1 to eventId, 3 to header, 4 to message)
            .filter { it.second == null }
            .map { descriptor.getElementName(it.first) }
        // Every missing required name is reported at once, in index order. For example, input that
        // lacks header and message throws with [header, message] together with the serial name.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // The non-null assertions hold because the check above throws whenever any of the four
        // required values is null.
        return ScanningMessageDocument(documentId!!, eventId!!, eventDateIds, header!!, message!!, appliesTo, deleted)
    }

    override fun serialize(encoder: Encoder, value: ScanningMessageDocument) {
        val encoder1 = encoder.beginStructure(descriptor)
        val lazySerializers = ScanningMessageDocument.lazySerializers
        // The required strings are always written, since decoding fails without them.
        encoder1.encodeStringElement(descriptor, 0, value._id)
        encoder1.encodeStringElement(descriptor, 1, value.eventId)
        // A null eventDateIds, and likewise a null appliesTo below, is left out unless default
        // values are requested, and it decodes back to null.
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 2) ||
            value.eventDateIds != null
        ) {
            encoder1.encodeNullableSerializableElement(descriptor, 2, lazySerializers[2].value as SerializationStrategy<List<String>>, value.eventDateIds)
        }
        encoder1.encodeStringElement(descriptor, 3, value.header)
        encoder1.encodeStringElement(descriptor, 4, value.message)
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 5) ||
            value.appliesTo != null
        ) {
            encoder1.encodeNullableSerializableElement(descriptor, 5, ScanningMessageAppliesToSerializer, value.appliesTo)
        }
        // deleted is written only when it is true or when default values are requested; an absent
        // key decodes as false.
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 6) ||
            value.deleted
        ) {
            encoder1.encodeBooleanElement(descriptor, 6, value.deleted)
        }
        encoder1.endStructure(descriptor)
    }
}
