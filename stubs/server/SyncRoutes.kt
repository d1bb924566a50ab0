// Stands in for the app's backend (not served anywhere): the sync API and the check-in
// push over BackendStore. Open choices, picked as the client code parses them:
// - the orders sync is GET /v1/orders/sync/{eventId}/{eventDateId}?appState=..[&timestamp=..], like
//   the events sync (HttpSyncApiClient uses the same path);
// - the client-reset status is 205 Reset Content (SyncItemsProducer compares with the same code);
//   it is sent once after BackendStore.clientReset is set;
// - the body is JSON Lines: one chunk per item type, always sent (empty when nothing changed) so the
//   client always gets a syncTime; without a timestamp the pass is "full", with one it is "delta"
//   (only items changed or deleted after it); nextSyncInterval is 10 s;
// - the check-in push accepts POST, PUT and PATCH; 403 when the path user is not the caller or a
//   ticket belongs to an event the caller may not see.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.Instant

/** The client-reset status of the sync calls. */
const val CLIENT_RESET_STATUS = 205

const val NEXT_SYNC_INTERVAL_MS = 10_000L

private class Chunk(val itemType: String, val items: List<JsonObject>)

/** One JSON Lines body of [chunks]; [since] null means a full pass. */
private fun jsonLines(chunks: List<Chunk>, since: Long?, syncTime: Long): BackendServer.Response {
    val total = chunks.sumOf { it.items.size }
    val body = chunks.joinToString("\n", postfix = "\n") { chunk ->
        buildJsonObject {
            put("items", JsonArray(chunk.items)); put("total", total); put("syncTime", syncTime)
            put("itemType", chunk.itemType); put("syncType", if (since == null) "full" else "delta"); put("nextSyncInterval", NEXT_SYNC_INTERVAL_MS)
        }.toString()
    }
    return BackendServer.Response(200, body, "application/jsonl")
}

/** Items of [list] that pass [filter] and changed after [since], then the deletions after it. */
private fun BackendStore.changes(collection: String, list: List<JsonObject>, since: Long?, filter: (JsonObject) -> Boolean): List<JsonObject> {
    val live = synchronized(list) { list.toList() }.filter { filter(it) && (since == null || changedAt(collection, it.str("_id")!!) > since) }
    val gone = if (since == null) emptyList() else deleted[collection].orEmpty().toList().filter { it.first > since && filter(it.second) }.map { it.second }
    return gone + live
}

private fun BackendServer.Call.since(): Long? = query["timestamp"]?.toLongOrNull()

fun BackendServer.installSyncRoutes() {
    // S1: the user's own document and the events they can see.
    route("GET", "/v1/events/sync/{userId}") { call ->
        val caller = call.caller() ?: return@route BackendServer.Response.status(401, "missing bearer token")
        val uid = call.pathParams["userId"]!!
        if (uid != caller.uid) return@route BackendServer.Response.status(403, "not your sync")
        if (store.inSyncOutage()) return@route BackendServer.Response.dropped()
        if (store.clientReset) {
            store.clientReset = false
            return@route BackendServer.Response.status(CLIENT_RESET_STATUS)
        }
        val syncTime = store.clock()
        val since = call.since()
        val user = store.changes("users", store.users, since) { it.str("id") == uid || (it.str("deleted") == "true" && store.user(uid) == null) }
            .map { JsonObject(it - "password") }
        val events = store.changes("events", store.events, since) { store.canSee(uid, it) || it.str("deleted") == "true" }
        jsonLines(listOf(Chunk("user", user), Chunk("event", events)), since, syncTime)
    }
    // S2: orders, tickets and scanning messages of one event date.
    route("GET", "/v1/orders/sync/{eventId}/{eventDateId}") { call ->
        val caller = call.caller() ?: return@route BackendServer.Response.status(401, "missing bearer token")
        val event = store.event(call.pathParams["eventId"]!!) ?: return@route BackendServer.Response.status(404, "no such event")
        if (!store.canSee(caller.uid, event)) return@route BackendServer.Response.status(403, "no access to this event")
        if (store.clientReset) {
            store.clientReset = false
            return@route BackendServer.Response.status(CLIENT_RESET_STATUS)
        }
        val syncTime = store.clock()
        val since = call.since()
        val dateId = call.pathParams["eventDateId"]!!
        val ofDate = { item: JsonObject -> item.str("eventId") == event.str("_id") && item.str("eventDateId") == dateId }
        val orders = store.changes("orders", store.orders, since, ofDate)
        val tickets = store.changes("tickets", store.tickets, since, ofDate)
        val messages = store.changes("messages", store.messages, since) { message ->
            message.str("eventId") == event.str("_id") &&
                (message["eventDateIds"] == null || message["eventDateIds"]!!.jsonArray.any { (it as JsonPrimitive).content == dateId })
        }
        jsonLines(listOf(Chunk("order", orders), Chunk("ticket", tickets), Chunk("message", messages)), since, syncTime)
    }
    // Check-in push: sets each ticket's checkIn; the change goes back out through S2.
    for (method in listOf("POST", "PUT", "PATCH")) {
        route(method, "/v1/orders/check-in/{userId}") { call ->
            val caller = call.caller() ?: return@route BackendServer.Response.status(401, "missing bearer token")
            if (call.pathParams["userId"] != caller.uid) return@route BackendServer.Response.status(403, "check-ins of another user")
            val records = runCatching { call.json().jsonArray.map { it.jsonObject } }
                .getOrElse { return@route BackendServer.Response.status(400, "the body must be a JSON array of check-ins") }
            val updates = records.mapNotNull { record ->
                val ticket = store.tickets.firstOrNull { it.str("_id") == record.str("ticketId") } ?: return@mapNotNull null
                val event = store.event(ticket.str("eventId")!!)
                if (event == null || !store.canSee(caller.uid, event)) return@route BackendServer.Response.status(403, "no access to ticket ${ticket.str("_id")}")
                val checkIn = buildJsonObject {
                    put("checkedIn", record.bool("checkedIn") ?: true)
                    put("date", Instant.ofEpochMilli(record.num("timestamp")?.toLong() ?: System.currentTimeMillis()).toString())
                    put("userId", record.str("userId") ?: caller.uid); record.str("deviceId")?.let { put("deviceId", it) }; put("source", "host-app")
                }
                // A check-in that paired a secondary QR code carries the pairing: the ticket keeps it,
                // so the next orders sync does not take it off the device's ticket.
                ticket.with("checkIn" to checkIn, *listOfNotNull(record["customQrCodeData"]?.let { "customQrCodeData" to it }).toTypedArray())
            }
            updates.forEach { store.put("tickets", store.tickets, it) }
            BackendServer.Response.json(buildJsonObject { put("updated", updates.size) })
        }
    }
}
