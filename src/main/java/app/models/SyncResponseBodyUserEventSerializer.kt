/*
 * Decodes a sync response from JSON only, choosing the serializer for each item from the
 * response's itemType value. The whole input is read once as a JSON object, and each field is then
 * pulled from that tree, so the items can be decoded after the discriminator is known regardless
 * of key order. Numeric fields fall back to defaults when missing, while syncType must be present.
 * Encoding is not supported.
 */
package app.models

import com.ixrirel.hosts.sync.SyncResponseBody
import com.ixrirel.hosts.sync.SyncType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object SyncResponseBodyUserEventSerializer : KSerializer<SyncResponseBody<SerializerLazyHolder>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SyncResponseBodyUserEvent")

    override fun deserialize(decoder: Decoder): SyncResponseBody<SerializerLazyHolder> {
        // Decoding through any non-JSON format fails here with an IllegalArgumentException.
        require(decoder is JsonDecoder)
        val jsonDecoder = decoder

        // Decode the raw JSON once
        val root = jsonDecoder.decodeJsonElement().jsonObject

        // Read the discriminator for items
        val itemTypeName = root["itemType"]?.jsonPrimitive?.contentOrNull

        // Json instance of the current decoder
        val json = jsonDecoder.json

        // Deserialize items with the serializer chosen by the item type
        val items = root["items"]?.jsonArray?.let { jsonArray ->
            jsonArray.map { element ->
                json.decodeFromJsonElement(
                    ItemTypeSerializer(itemTypeName, 1), // serializer for the specific item type
                    element,
                ) as SerializerLazyHolder
            }
        } ?: emptyList()

        // A missing total or syncTime becomes 0. A present value that is not an integer still
        // throws.
        val total = root["total"]?.jsonPrimitive?.int ?: 0
        val syncTime = root["syncTime"]?.jsonPrimitive?.long ?: 0
        // A missing syncType fails with a NullPointerException before the response is built.
        val syncType = json.decodeFromJsonElement<SyncType>(root["syncType"]!!)
        // This is null when the key is missing, holds JSON null, or is not a valid long.
        val nextSyncInterval = root["nextSyncInterval"]?.jsonPrimitive?.longOrNull

        return SyncResponseBody(
            items = items,
            total = total,
            syncTime = syncTime,
            itemType = itemTypeName,
            syncType = syncType,
            nextSyncInterval = nextSyncInterval,
        )
    }

    /**
     * Every call throws, so this type can only be read, never written.
     */
    override fun serialize(encoder: Encoder, value: SyncResponseBody<SerializerLazyHolder>) {
        throw SerializationException("Serialization not implemented")
    }
}
