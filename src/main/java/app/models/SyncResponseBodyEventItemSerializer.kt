/*
 * Decodes a JSON sync response into a SyncResponseBody of EventItemDocument. The whole response is
 * read as one JSON tree. Each entry in items is decoded by an ItemTypeSerializer built from the
 * response's itemType string, and the other fields are read straight from the tree, with defaults
 * where a key is absent.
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
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object SyncResponseBodyEventItemSerializer : KSerializer<SyncResponseBody<EventItemDocument>> {
    
    /**
     * Declares no elements, because deserialize reads the JSON tree directly instead of walking
     * descriptor elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SyncResponseBodyEventItem")
    override fun deserialize(decoder: Decoder): SyncResponseBody<EventItemDocument> {
        // A decoder for any format other than JSON fails this require with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        val json = decoder.json
        val jsonObject = decoder.decodeJsonElement().jsonObject
        val itemTypeString = jsonObject["itemType"]?.jsonPrimitive?.contentOrNull
        // A missing items key gives an empty item list instead of an error.
        val documents = jsonObject["items"]?.jsonArray ?: JsonArray(emptyList())
        
        // Each item is decoded with a serializer picked by the response's itemType
        val items = documents.map { 
            // A new serializer is built for every item, and the cast throws ClassCastException if
            // the decoded value is not an EventItemDocument.
            val serializer = ItemTypeSerializer(itemTypeString, 0)
            json.decodeFromJsonElement(serializer, it) as EventItemDocument
        }
        // An absent total or syncTime becomes 0, but a value that is present and not an integer
        // throws.
        val total = jsonObject["total"]?.jsonPrimitive?.int ?: 0
        val syncTime = jsonObject["syncTime"]?.jsonPrimitive?.long ?: 0L
        val itemType = itemTypeString
        // syncType has no default, so a missing key throws NullPointerException through !!.
        val syncType = json.decodeFromJsonElement<SyncType>(jsonObject["syncType"]!!)
        // Unlike total, nextSyncInterval becomes null when it is absent or can't be parsed.
        val nextSyncInterval = jsonObject["nextSyncInterval"]?.jsonPrimitive?.longOrNull
        
        return SyncResponseBody(
            items = items,
            total = total,
            syncTime = syncTime,
            itemType = itemType,
            syncType = syncType,
            nextSyncInterval = nextSyncInterval
        )
    }
    
    override fun serialize(encoder: Encoder, value: SyncResponseBody<EventItemDocument>) {
        throw SerializationException("Serialization not implemented")
    }
    
}
