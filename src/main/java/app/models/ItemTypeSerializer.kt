/*
 * Chooses the concrete deserializer for a JSON item using two inputs: the itemType fixed at
 * construction and the item's own "deleted" flag. Each itemType maps to a pair of document
 * classes, a live one and a deleted one.
 */
package app.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

// kind 0 handles message/order/ticket documents, kind 1 handles user/event documents
class ItemTypeSerializer(val itemType: String?, val kind: Int) :
    JsonContentPolymorphicSerializer<Any>(if (kind == 1) SerializerLazyHolder::class as KClass<Any> else EventItemDocument::class as KClass<Any>) {

    /**
     * A missing or null "deleted" key counts as false, as does one that is not a boolean literal;
     * jsonObject throws if the element is not a JSON object.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Any> {
        val deleted = element.jsonObject["deleted"]?.jsonPrimitive?.booleanOrNull ?: false
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Every kind other than 0 takes the user/event branch, so kind 2 behaves like kind 1;
            // a null itemType reaches the throwing else branch.
            0 -> when (itemType) {
                "message" -> if (deleted) ScanningMessageDeletedDocument.serializer() else ScanningMessageDocument.serializer()
                "order" -> if (deleted) OrderDeletedDocument.serializer() else OrderDocument.serializer()
                "ticket" -> if (deleted) TicketDeletedDocument.serializer() else TicketDocument.serializer()
                else -> throw SerializationException("Unknown or missing itemType '$itemType'")
            }
            else -> when (itemType) {
                "user" -> if (deleted) UserDeletedDocument.serializer() else UserDocument.serializer()
                "event" -> if (deleted) EventDeletedDocument.serializer() else EventDocument.serializer()
                else -> throw SerializationException("Unknown or missing itemType '$itemType'")
            }
        } as DeserializationStrategy<Any>
    }
}
