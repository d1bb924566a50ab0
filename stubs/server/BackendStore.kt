// Stands in for the app's backend data (not served anywhere): the in-memory store of the stand-in
// server, seeded from /server/seed.json (optionally with a partial seed merged on top).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class BackendStore(seed: JsonObject) {
    /** The answer to GET /v1/app-config. */
    @Volatile
    var appConfig: JsonObject = seed["appConfig"]?.jsonObject ?: JsonObject(emptyMap())

    val users: MutableList<JsonObject> = collection(seed, "users")
    val events: MutableList<JsonObject> = collection(seed, "events")
    val orders: MutableList<JsonObject> = collection(seed, "orders")
    val tickets: MutableList<JsonObject> = collection(seed, "tickets")
    val messages: MutableList<JsonObject> = collection(seed, "messages")

    private fun collection(seed: JsonObject, name: String): MutableList<JsonObject> =
        java.util.Collections.synchronizedList(
            (seed[name] as? JsonArray)?.map { it.jsonObject }.orEmpty().toMutableList()
        )

    companion object {
        const val SEED_RESOURCE = "/server/seed.json"

        fun defaultSeed(): JsonObject {
            val text = BackendStore::class.java.getResourceAsStream(SEED_RESOURCE)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("seed $SEED_RESOURCE is not on the class path")
            return Json.parseToJsonElement(text).jsonObject
        }

        /** The default seed with [overlay] merged in: objects merge key by key, anything else replaces. */
        fun seed(overlay: JsonElement? = null): JsonObject =
            if (overlay == null) defaultSeed() else merge(defaultSeed(), overlay) as JsonObject

        fun merge(base: JsonElement, overlay: JsonElement): JsonElement =
            if (base is JsonObject && overlay is JsonObject) {
                JsonObject(base + overlay.mapValues { (key, value) -> base[key]?.let { merge(it, value) } ?: value })
            } else overlay
    }
}
