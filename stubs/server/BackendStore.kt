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


    // ---- Change times for the delta syncs, deletions, share tokens,
    // till terminals and sent e-mails.

    /** Registered till terminals ({terminalId, email?, deviceId?}); a seed may add them. */
    val tillTerminals: MutableList<JsonObject> = collection(seed, "tillTerminals")

    /**
     * How the box office lays out each event's ticket types, by event id (seed key
     * "boxOfficeListings"): {groups: [{typeId, name, description?, ticketTypeIds}], packages: [{_id, name,
     * description?, price, ticketsIncluded: [{typeId, quantity}]}]}. Types in no group are listed alone.
     */
    val boxOfficeListings: JsonObject = seed["boxOfficeListings"]?.jsonObject ?: JsonObject(emptyMap())

    /** Share tokens by token text ({eventId, userId, allowFinancialAndReports, allowOrdersAndAttendees, expiresAt}). */
    val shareTokens: MutableMap<String, JsonObject> = java.util.concurrent.ConcurrentHashMap()

    /** E-mails the server "sent" ({orderId, to}), oldest first. */
    val sentEmails: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** When set, the next sync answers the client-reset status once (seed key "clientReset"). */
    @Volatile
    var clientReset: Boolean = (seed["clientReset"] as? kotlinx.serialization.json.JsonPrimitive)?.content == "true"

    /**
     * An outage of the events sync (seed key "syncOutageMillis"): from the first events sync asked for,
     * for this long, every events sync loses its connection (a network failure).
     */
    @Volatile
    var syncOutageMillis: Long = (seed["syncOutageMillis"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() ?: 0
    private var syncOutageEnds: Long? = null

    /** Whether an events sync asked for now falls in the outage. */
    @Synchronized
    fun inSyncOutage(): Boolean {
        if (syncOutageMillis <= 0) return false
        val now = System.currentTimeMillis()
        return now < (syncOutageEnds ?: (now + syncOutageMillis).also { syncOutageEnds = it })
    }

    private var lastClock = 0L

    /** A strictly increasing millisecond clock, so two changes never share a sync time. */
    @Synchronized
    fun clock(): Long = maxOf(System.currentTimeMillis(), lastClock + 1).also { lastClock = it }

    /** Seeded items count as changed when the store was made. */
    val createdAt: Long = clock()

    private val changedAt: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    /** Deleted items ({_id, deleted:true, ...keys}) by collection, with their deletion time. */
    val deleted: MutableMap<String, MutableList<Pair<Long, JsonObject>>> = java.util.concurrent.ConcurrentHashMap()

    fun changedAt(collection: String, id: String): Long = changedAt["$collection/$id"] ?: createdAt

    /** Replaces (by "_id") or adds [item] in [list] and stamps it as changed now. */
    fun put(collection: String, list: MutableList<JsonObject>, item: JsonObject) {
        val id = item["_id"]?.let { (it as kotlinx.serialization.json.JsonPrimitive).content } ?: error("item without _id")
        synchronized(list) {
            val index = list.indexOfFirst { (it["_id"] as? kotlinx.serialization.json.JsonPrimitive)?.content == id }
            if (index >= 0) list[index] = item else list.add(item)
        }
        changedAt["$collection/$id"] = clock()
    }

    /** Removes the item [id] from [list] and keeps [tombstone] for the next delta sync. */
    fun remove(collection: String, list: MutableList<JsonObject>, id: String, tombstone: JsonObject) {
        synchronized(list) { list.removeAll { (it["_id"] as? kotlinx.serialization.json.JsonPrimitive)?.content == id } }
        deleted.getOrPut(collection) { java.util.Collections.synchronizedList(mutableListOf()) } += clock() to tombstone
    }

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
