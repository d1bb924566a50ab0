// Stands in for compottie's text layer data ("t" of a text layer; io.github.alexzhirkevich
// .compottie.internal.helpers.text.TextData and its serializer); compottie's Android variant is not
// served. The document keyframes "d" ({"k":[{"s":document,"t":frame}, ...]}) are decoded with the
// tree's TextDocumentSerializer; the animators, path and options stay as their JSON.
package io.github.alexzhirkevich.compottie.internal.helpers.text

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import text.serializers.TextDocumentSerializer

/** One document keyframe: from [time] on the layer shows [document]. */
class TextDocumentKeyframe(val time: Float, val document: TextDocument)

class TextData(val documents: List<TextDocumentKeyframe>, val other: JsonObject = JsonObject(emptyMap())) {
    /** The document shown at [frame]: the last keyframe that has started (text does not interpolate). */
    fun documentAt(frame: Float): TextDocument? =
        documents.lastOrNull { it.time <= frame }?.document ?: documents.firstOrNull()?.document
}

object TextDataSerializer : KSerializer<TextData> {
    override val descriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): TextData {
        val json = decoder as? JsonDecoder ?: throw SerializationException("Text data can only be read from JSON")
        val element = json.decodeJsonElement().jsonObject
        val keyframes = element["d"]?.jsonObject?.get("k")?.jsonArray ?: JsonArray(emptyList())
        val documents = keyframes.map { frame ->
            val obj = frame.jsonObject
            val document = obj["s"] ?: throw SerializationException("Text keyframe without a document")
            TextDocumentKeyframe(
                obj["t"]?.jsonPrimitive?.float ?: 0f,
                json.json.decodeFromJsonElement(TextDocumentSerializer, document),
            )
        }
        return TextData(documents, JsonObject(element - "d"))
    }

    override fun serialize(encoder: Encoder, value: TextData) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("Text data can only be written to JSON")
        val keyframes = value.documents.map {
            JsonObject(mapOf("s" to json.json.encodeToJsonElement(TextDocumentSerializer, it.document), "t" to JsonPrimitive(it.time)))
        }
        json.encodeJsonElement(JsonObject(value.other + ("d" to JsonObject(mapOf("k" to JsonArray(keyframes))))))
    }
}
