// Stands in for the app's backend (not served anywhere): the calls on the host/app API base
// over BackendStore, doing the real work (checkout creates the order
// and its tickets, completion marks them paid, stats are counted from the data).
// Open choices, picked in the form the client code parses:
// - checkout and complete answer array-polymorphic: ["success",{...}] / ["failed",{...}]
//   (SerializationConfig.lenientJson has useArrayPolymorphism=true); the checkout state and failure
//   stage are the enum constant names (CheckoutSuccessState, CheckoutFailureStage have no @SerialName);
// - ticket types come as ["fixed",{...}] / ["Group",{...}] / ["package",{...}] pairs (the seed's
//   boxOfficeListings say which types a group holds and what a package includes), and the event's
//   donation type as the plain "donation" object with a ["ranged",{min,max}] price selection;
// - receipts, e-mails and account deletion answer {"type":"success",...} objects; share tokens use
//   the {"type":"success","data":{...}} / {"type":"error","code","message"} envelope;
// - the bearer token is read (user_id or sub, and the role claim) without checking its signature;
//   x-identity is honoured for admins only; every call but app-config needs a bearer (else 401).
package server

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlin.math.round

typealias Response = BackendServer.Response

/** The caller: the token's user (or the impersonated one for an admin) and its role. */
class Caller(val uid: String, val role: String?)

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.num(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
internal fun JsonObject.arr(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()
internal fun JsonObject.with(vararg pairs: Pair<String, JsonElement>): JsonObject = JsonObject(this + pairs)
internal fun round2(value: Double) = round(value * 100) / 100

/** Reads the bearer JWT's claims (unchecked), or null when there is no readable token. */
fun BackendServer.Call.caller(): Caller? {
    val token = bearer ?: return null
    val claims = try {
        Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
    } catch (e: Exception) {
        return null
    }
    val uid = claims.str("user_id") ?: claims.str("sub") ?: return null
    val role = claims.str("role")
    val assumed = headers["x-identity"]
    return if (assumed != null && role == "admin") Caller(assumed, null) else Caller(uid, role)
}

internal fun BackendStore.user(uid: String): JsonObject? = users.firstOrNull { it.str("id") == uid }
internal fun BackendStore.event(id: String): JsonObject? = events.firstOrNull { it.str("_id") == id }
internal fun BackendStore.order(id: String): JsonObject? = orders.firstOrNull { it.str("_id") == id }

/** The owner, or a user with accepted full access to the owner or event access to this event. */
internal fun BackendStore.canSee(uid: String, event: JsonObject): Boolean {
    val owner = event.str("userId")
    if (owner == uid) return true
    return user(uid)?.arr("permissions").orEmpty().any { element ->
        val permission = element as? JsonObject ?: return@any false
        if (permission.bool("accepted") != true) return@any false
        val full = permission.obj("fullAccess")
        val access = permission.obj("eventAccess")
        full?.str("userId") == owner ||
            (access?.str("userId") == owner && access?.arr("events").orEmpty().any { (it as? JsonObject)?.str("eventId") == event.str("_id") })
    }
}

internal fun BackendStore.signingSecret(): ByteArray {
    val path = System.getProperty("hosts.seed.users") ?: "stubs/server-seed/users.json"
    val secret = try {
        Json.parseToJsonElement(java.io.File(path).readText()).jsonObject.str("tokenSecret")
    } catch (e: Exception) {
        null
    }
    return (secret ?: "hosts-stand-in-token-secret-0123456789abcdef").toByteArray()
}

internal fun BackendStore.sign(claims: Map<String, Any>): String {
    val set = JWTClaimsSet.Builder().apply { claims.forEach { (k, v) -> claim(k, v) } }.issueTime(java.util.Date()).build()
    return SignedJWT(JWSHeader(JWSAlgorithm.HS256), set).apply { sign(MACSigner(signingSecret())) }.serialize()
}

private val TAX_RATES = mapOf("AUD" to ("GST" to 0.10), "NZD" to ("GST" to 0.15), "GBP" to ("VAT" to 0.20))

private fun error(status: Int, message: String) = Response.status(status, message)

private fun arrayPoly(name: String, value: JsonObject) = Response.json(buildJsonArray { add(JsonPrimitive(name)); add(value) })

/** Runs [block] for a signed-in caller, else answers 401. */
private fun authed(call: BackendServer.Call, block: (Caller) -> Response): Response =
    call.caller()?.let(block) ?: error(401, "missing or unreadable bearer token")

/** Tickets of [eventId] (optionally one date) that count as sold. */
private fun BackendStore.soldTickets(eventId: String, eventDateId: String? = null) = tickets.filter {
    it.str("eventId") == eventId && (eventDateId == null || it.str("eventDateId") == eventDateId) &&
        it.str("status") !in setOf("cancelled", "incomplete")
}

private fun BackendStore.earnings(eventId: String, eventDateId: String? = null) = orders.filter {
    it.str("eventId") == eventId && (eventDateId == null || it.str("eventDateId") == eventDateId) && it.str("status") == "complete" &&
        it.str("financialStatus") != "refunded"
}.sumOf { it.obj("totalsV2")?.num("earnings") ?: 0.0 }

private fun BackendStore.remaining(event: JsonObject, type: JsonObject, eventDateId: String): Int =
    (type.num("quantity") ?: 0.0).toInt() -
        soldTickets(event.str("_id")!!, eventDateId).count { it.str("ticketTypeId") == type.str("_id") && it.str("status") != "pending" } -
        tickets.count { it.str("eventDateId") == eventDateId && it.str("ticketTypeId") == type.str("_id") && it.str("status") == "pending" }

private fun saleable(event: JsonObject) = event.arr("ticketTypes").map { it.jsonObject }
    .filter { it.bool("deleted") != true && it.bool("disabled") != true }

/** The package [id] of the event's box-office listings, or null. */
private fun BackendStore.packageOf(event: JsonObject, id: String?): JsonObject? =
    boxOfficeListings.obj(event.str("_id")!!)?.arr("packages").orEmpty().map { it.jsonObject }.firstOrNull { it.str("_id") == id }

/** The ticket types a package includes, with how many of each one package holds. */
private fun included(event: JsonObject, pack: JsonObject): List<Pair<JsonObject, Int>> = pack.arr("ticketsIncluded").map { it.jsonObject }.map { item ->
    val type = saleable(event).firstOrNull { it.str("_id") == item.str("typeId") } ?: error("package ${pack.str("_id")} includes unknown type ${item.str("typeId")}")
    type to (item.num("quantity") ?: 1.0).toInt()
}

private fun displayPrice(price: Double) = String.format(java.util.Locale.ROOT, "$%.2f", price)

/** Prices the requested tickets; the error is a CheckoutError object when a ticket can't be sold. */
private fun BackendStore.price(event: JsonObject, eventDateId: String, order: JsonObject): Pair<JsonObject?, JsonObject?> {
    val date = event.arr("dates").map { it.jsonObject }.firstOrNull { it.str("_id") == eventDateId && it.bool("deleted") != true }
        ?: return null to checkoutError("EventDateInPast", "The event date does not exist")
    if (Instant.parse(date.str("endDate")).isBefore(Instant.now())) return null to checkoutError("EventDateInPast", "The event date has ended")
    val requested = order.arr("requestedTickets").map { it.jsonObject }.filter { (it.num("quantity") ?: 0.0) > 0 }
    if (requested.isEmpty()) return null to checkoutError("TooLittleTicketsInOrder", "Choose at least one ticket", "eventMinTicketsPerOrder" to JsonPrimitive(1))
    val lines = mutableListOf<JsonObject>()
    val packageLines = mutableListOf<JsonObject>()
    for (ticket in requested) {
        val typeId = ticket.str("ticketTypeId") ?: ticket.str("packageTypeId")
        val quantity = ticket.num("quantity")!!.toInt()
        val pack = packageOf(event, typeId)
        if (pack != null) {
            val made = included(event, pack)
            for ((type, count) in made) {
                val left = remaining(event, type, eventDateId)
                if (quantity * count > left) {
                    return null to checkoutError("PackageNotEnoughCapacity", "Only $left ${type.str("name")} tickets are left",
                        "packageTypeId" to JsonPrimitive(typeId))
                }
            }
            // The package's price is shared out over the tickets it includes, in the line of each.
            val price = round2((pack.num("price") ?: 0.0) * quantity)
            val share = price / (quantity * made.sumOf { it.second })
            packageLines += buildJsonObject {
                put("groupId", typeId); put("typeId", typeId); put("quantity", quantity); put("name", pack.str("name")); put("price", price)
                put("tickets", JsonArray(made.map { (type, count) ->
                    buildJsonObject {
                        put("typeId", type.str("_id")); put("quantity", quantity * count); put("name", type.str("name")); put("price", round2(share * quantity * count))
                    }
                }))
            }
            continue
        }
        val type = saleable(event).firstOrNull { it.str("_id") == typeId }
            ?: return null to checkoutError("TicketTypeNotForSale", "This ticket type is not on sale", "ticketTypeId" to JsonPrimitive(typeId))
        val left = remaining(event, type, eventDateId)
        if (quantity > left) {
            return null to checkoutError("TicketNotEnoughCapacity", "Only $left ${type.str("name")} tickets are left",
                "ticketTypeId" to JsonPrimitive(typeId), "maximum" to JsonPrimitive(left))
        }
        val unit = if (type.bool("isDonation") == true) ticket.num("price") ?: ticket.num("range") ?: 0.0 else type.num("price") ?: 0.0
        lines += buildJsonObject {
            put("typeId", typeId); put("quantity", quantity); put("name", type.str("name")); put("price", round2(unit * quantity))
        }
    }
    val donation = order.num("clientDonation") ?: 0.0
    val subtotal = round2((lines + packageLines).sumOf { it.num("price")!! })
    val total = round2(subtotal + donation)
    val (taxName, rate) = TAX_RATES[event.str("currency")] ?: ("Tax" to 0.0)
    val summary = buildJsonObject {
        put("tickets", JsonArray(lines))
        if (packageLines.isNotEmpty()) put("packageTickets", JsonArray(packageLines))
        if (donation > 0) put("clientDonation", buildJsonObject { put("typeId", "donation"); put("quantity", 1); put("name", "Donation"); put("price", donation) })
        put("subtotal", subtotal); put("discount", 0.0); put("bookingFees", 0.0); put("total", total)
        put("tax", round2(total * rate / (1 + rate))); put("taxName", taxName); put("currency", event.str("currency"))
    }
    return summary to null
}

private fun checkoutError(type: String, message: String, vararg extra: Pair<String, JsonElement>) =
    JsonObject(mapOf("type" to JsonPrimitive(type), "message" to JsonPrimitive(message)) + extra)

private fun gateway(method: String?) = if (method == null || method == "CASH") "boxOffice" else "stripe"

/** Loads the caller's event for a box-office call, or the error response. */
private fun BackendStore.boxOfficeEvent(call: BackendServer.Call, caller: Caller, eventId: String): Pair<JsonObject?, Response?> {
    val event = event(eventId) ?: return null to error(404, "no event $eventId")
    if (!canSee(caller.uid, event)) return null to error(403, "no access to event $eventId")
    if (event.str("location")?.lowercase() != call.pathParams["loc"]) return null to error(404, "event $eventId is not in ${call.pathParams["loc"]}")
    return event to null
}

private fun BackendStore.boxOfficeOrder(call: BackendServer.Call, caller: Caller): Pair<JsonObject?, Response?> {
    val order = order(call.pathParams["orderId"]!!) ?: return null to error(404, "no order ${call.pathParams["orderId"]}")
    val event = event(order.str("eventId")!!)
    if (event == null || !canSee(caller.uid, event)) return null to error(403, "no access to order ${order.str("_id")}")
    return order to null
}

private fun BackendStore.setOrder(order: JsonObject, ticketChange: (JsonObject) -> JsonObject?) {
    put("orders", orders, order)
    tickets.filter { it.str("orderId") == order.str("_id") }.forEach { ticket -> ticketChange(ticket)?.let { put("tickets", tickets, it) } }
}

private fun nowIso() = Instant.now().toString()

/** What a delta sync sends for a removed order or ticket of an event date. */
private fun tombstone(item: JsonObject) = buildJsonObject {
    put("_id", item.str("_id")); put("eventId", item.str("eventId")); put("eventDateId", item.str("eventDateId")); put("deleted", true)
}

/** How long the stand-in till terminal waits for the buyer's card once a sale reaches it. */
internal const val TILL_CARD_MS = 3000L

/**
 * The stand-in till terminal: the buyer presents a card [TILL_CARD_MS] after the sale reaches the
 * terminal, and the order is paid, unless its transaction was ended first.
 */
private fun BackendStore.presentCardOnTill(orderId: String) {
    java.util.Timer(true).schedule(object : java.util.TimerTask() {
        override fun run() {
            val order = order(orderId)?.takeIf { it.str("status") == "pending" } ?: return
            val transactions = order.obj("transactionHistory")?.arr("tillTerminal").orEmpty().map { it.jsonObject.with("status" to JsonPrimitive("SUCCESS")) }
            setOrder(order.with(
                "status" to JsonPrimitive("complete"), "financialStatus" to JsonPrimitive("paid"), "completedAt" to JsonPrimitive(nowIso()),
                "transactionHistory" to buildJsonObject { put("tillTerminal", JsonArray(transactions)) },
                "payments" to buildJsonArray { add(buildJsonObject { put("paymentMethod", "box-office-till-terminal") }) },
            )) { it.with("status" to JsonPrimitive("complete")) }
        }
    }, TILL_CARD_MS)
}

fun BackendServer.installApiRoutes() {
    route("GET", "/v1/events/stats") { call ->
        authed(call) { caller ->
            val stats = store.events.filter { store.canSee(caller.uid, it) }.map { event ->
                val id = event.str("_id")!!
                buildJsonObject { put("eventId", id); put("soldCount", store.soldTickets(id).size); put("earnings", round2(store.earnings(id))) }
            }
            Response.json(buildJsonObject { put("stats", JsonArray(stats)) })
        }
    }
    // 403 when the caller may not see the event.
    route("GET", "/v1/events/{eventId}/dates/stats") { call ->
        authed(call) { caller ->
            val event = store.event(call.pathParams["eventId"]!!) ?: return@authed error(404, "no such event")
            if (!store.canSee(caller.uid, event)) return@authed error(403, "no permission")
            val id = event.str("_id")!!
            val stats = event.arr("dates").map { it.jsonObject }.filter { it.bool("deleted") != true }.map { date ->
                val dateId = date.str("_id")!!
                buildJsonObject {
                    put("eventDateId", dateId); put("soldCount", store.soldTickets(id, dateId).size); put("earnings", round2(store.earnings(id, dateId)))
                }
            }
            Response.json(buildJsonObject { put("eventId", id); put("stats", JsonArray(stats)) })
        }
    }
    route("GET", "/v1/{loc}/box-office/{eventId}/{eventDateId}/ticket-types") { call ->
        authed(call) { caller ->
            val (event, failure) = store.boxOfficeEvent(call, caller, call.pathParams["eventId"]!!)
            if (event == null) return@authed failure!!
            val dateId = call.pathParams["eventDateId"]!!
            val listings = store.boxOfficeListings.obj(event.str("_id")!!)
            val groups = listings?.arr("groups").orEmpty().map { it.jsonObject }
            val packages = listings?.arr("packages").orEmpty().map { it.jsonObject }
            val types = saleable(event).filter { it.bool("isDonation") != true }
            var flatIndex = 0
            fun entry(kind: String, body: JsonObject) = buildJsonArray { add(JsonPrimitive(kind)); add(body) }
            fun fixed(type: JsonObject): JsonArray {
                val left = store.remaining(event, type, dateId).coerceAtLeast(0)
                val price = type.num("price") ?: 0.0
                return entry("fixed", buildJsonObject {
                    put("id", type.str("_id")); put("typeId", type.str("_id")); put("name", type.str("name"))
                    put("price", buildJsonObject { put("displayPrice", displayPrice(price)); put("numericalPrice", price) })
                    put("soldOut", left == 0); put("remaining", left); put("description", type.str("description"))
                    put("minTickets", 0); put("maxTickets", minOf(left, 10)); put("flatIndex", flatIndex++)
                })
            }
            val grouped = groups.flatMap { group -> group.arr("ticketTypeIds").map { it.jsonPrimitive.content } }.toSet()
            val tickets = types.filter { it.str("_id") !in grouped }.map { fixed(it) } +
                groups.map { group ->
                    val ids = group.arr("ticketTypeIds").map { it.jsonPrimitive.content }
                    entry("Group", buildJsonObject {
                        put("typeId", group.str("typeId")); put("name", group.str("name")); put("description", group.str("description"))
                        put("tickets", JsonArray(types.filter { it.str("_id") in ids }.map { fixed(it) }))
                    })
                } +
                packages.map { pack ->
                    val made = included(event, pack)
                    val left = made.minOfOrNull { (type, count) -> store.remaining(event, type, dateId).coerceAtLeast(0) / count } ?: 0
                    val price = pack.num("price") ?: 0.0
                    entry("package", buildJsonObject {
                        put("id", pack.str("_id")); put("typeId", pack.str("_id")); put("name", pack.str("name"))
                        put("price", buildJsonObject { put("displayPrice", displayPrice(price)); put("numericalPrice", price) })
                        put("soldOut", left == 0); put("remaining", left); put("description", pack.str("description"))
                        put("ticketsIncluded", JsonArray(made.map { (type, count) ->
                            buildJsonObject { put("typeId", type.str("_id")); put("name", type.str("name")); put("quantity", count) }
                        }))
                        put("minTickets", 0); put("maxTickets", minOf(left, 10)); put("flatIndex", flatIndex++)
                    })
                }
            // The donation type: any amount from 1 up to 1000 (the order's clientDonation).
            val donation = saleable(event).firstOrNull { it.bool("isDonation") == true }?.let { type ->
                buildJsonObject {
                    put("id", type.str("_id")); put("typeId", type.str("_id")); put("name", type.str("name"))
                    put("price", buildJsonObject { put("displayPrice", "Any amount") })
                    put("soldOut", false); put("description", type.str("description")); put("minTickets", 0); put("maxTickets", 1)
                    put("flatIndex", flatIndex++)
                    put("priceSelection", entry("ranged", buildJsonObject { put("min", 1.0); put("max", 1000.0) }))
                }
            }
            Response.json(buildJsonObject {
                put("primary", buildJsonObject { put("tickets", JsonArray(tickets)); donation?.let { put("donation", it) } })
            })
        }
    }
    route("POST", "/v1/{loc}/box-office/{eventId}/{eventDateId}/order-summary") { call ->
        authed(call) { caller ->
            val (event, failure) = store.boxOfficeEvent(call, caller, call.pathParams["eventId"]!!)
            if (event == null) return@authed failure!!
            val request = call.json().jsonObject
            val (summary, problem) = store.price(event, call.pathParams["eventDateId"]!!, request)
            if (summary == null) return@authed error(400, problem!!.str("message")!!)
            Response.json(buildJsonObject {
                put("summary", summary)
                put("effectivePaymentGateway", gateway(request.str("boxOfficePaymentMethod")))
                request.str("discountCode")?.let { put("discountError", "Discount code $it was not found") }
            })
        }
    }
    // Creates the order and its tickets (pending until completed, or complete when free).
    route("POST", "/v1/{loc}/box-office/{eventId}/{eventDateId}/checkout") { call ->
        authed(call) { caller ->
            val (event, failure) = store.boxOfficeEvent(call, caller, call.pathParams["eventId"]!!)
            if (event == null) return@authed failure!!
            val request = call.json().jsonObject
            val orderRequest = request.obj("order") ?: JsonObject(emptyMap())
            val method = request.str("paymentMethod")
            val terminalId = request.str("terminalId")
            // The unpaid order the device left (lastOrderId) gives way to this one: it and its tickets
            // are removed, and the next orders sync deletes them on the device.
            orderRequest.str("lastOrderId")?.let { store.order(it) }?.takeIf { it.str("status") != "complete" }?.let { last ->
                store.tickets.filter { it.str("orderId") == last.str("_id") }.forEach { store.remove("tickets", store.tickets, it.str("_id")!!, tombstone(it)) }
                store.remove("orders", store.orders, last.str("_id")!!, tombstone(last))
            }
            val dateId = call.pathParams["eventDateId"]!!
            val (summary, problem) = store.price(event, dateId, orderRequest)
            if (summary == null) return@authed arrayPoly("failed", buildJsonObject { put("stage", "CREATE_ORDER"); put("error", problem!!) })
            if (method == "TILL_TERMINAL" && store.tillTerminals.none { it.str("terminalId") == terminalId }) {
                // No error body: BoxOfficeValidationErrorType names no till-terminal type, so the app
                // gives the stage's own message only when the failure carries none.
                return@authed arrayPoly("failed", buildJsonObject { put("stage", "TILL_TERMINAL_NOT_REGISTERED"); put("terminalId", terminalId) })
            }
            val orderName = ((store.orders.mapNotNull { it.str("orderName")?.toIntOrNull() }.maxOrNull() ?: 1000) + 1).toString()
            val orderId = "o-$orderName"
            val details = request.obj("orderDetails") ?: JsonObject(emptyMap())
            val total = summary.num("total")!!
            val free = total == 0.0
            val email = details.str("email") ?: "boxoffice+$orderName@ticketing.example"
            val intentId = "pi_${UUID.randomUUID().toString().replace("-", "").take(24)}"
            val order = buildJsonObject {
                put("_id", orderId); put("orderName", orderName); put("eventId", event.str("_id")); put("eventDateId", dateId)
                put("status", if (free) "complete" else "pending"); put("paymentGateway", gateway(method)); put("currency", event.str("currency"))
                put("financialStatus", if (free) "free" else "inProgress"); put("manualOrder", false); put("salesChannel", "boxOffice")
                put("boxOfficePaymentMethod", method)
                details.str("firstName")?.let { put("firstName", it) }; details.str("lastName")?.let { put("lastName", it) }
                put("email", email); details.str("mobile")?.let { put("mobile", it) }
                put("totalsV2", buildJsonObject {
                    put("total", total); put("earnings", total); put("bookingFees", 0.0); put("tax", summary.num("tax")); put("taxName", summary.str("taxName")); put("discount", 0.0)
                })
                request.obj("appDeviceDetails")?.let { put("appDeviceDetails", it) }
                if (method != null && method != "CASH" && method != "TILL_TERMINAL") put("paymentIntentId", intentId)
                if (method == "TILL_TERMINAL") put("transactionHistory", buildJsonObject {
                    put("tillTerminal", buildJsonArray { add(buildJsonObject { put("_id", UUID.randomUUID().toString()); put("transactionId", terminalId); put("status", "pending") }) })
                })
                if (free) put("completedAt", nowIso())
            }
            store.put("orders", store.orders, order)
            if (method == "TILL_TERMINAL") store.presentCardOnTill(orderId)
            var number = 0
            // A package makes the tickets it includes (its summary line lists them).
            val ticketLines = summary.arr("tickets") + summary.arr("packageTickets").flatMap { it.jsonObject.arr("tickets") }
            ticketLines.map { it.jsonObject }.forEach { line ->
                val type = saleable(event).first { it.str("_id") == line.str("typeId") }
                val quantity = line.num("quantity")!!.toInt()
                repeat(quantity) {
                    number++
                    val ticketId = "t-$orderName-$number"
                    store.put("tickets", store.tickets, buildJsonObject {
                        put("_id", ticketId); put("orderId", orderId); put("orderName", orderName); put("number", number)
                        put("eventId", event.str("_id")); put("eventDateId", dateId); put("status", if (free) "complete" else "pending")
                        put("ticketTypeId", type.str("_id")); put("ticketTypeName", type.str("name"))
                        details.str("firstName")?.let { put("firstName", it) }; details.str("lastName")?.let { put("lastName", it) }
                        put("qrCode", "HTIX:/$ticketId")
                        // A box-office order earns its total, so each ticket earns its own.
                        put("totalsV2", buildJsonObject { round2(line.num("price")!! / quantity).let { put("total", it); put("earnings", it) } })
                    })
                }
            }
            arrayPoly("success", buildJsonObject {
                put("state", if (free) "COMPLETED" else "PAYMENT_REQUIRED"); put("orderId", orderId); put("orderEmail", email)
                put("summary", summary)
                put("createOrderResponse", buildJsonObject {
                    put("responseType", "success")
                    put("data", buildJsonObject { put("orderId", orderId); put("orderName", orderName); put("expiresAt", Instant.now().plusSeconds(900).toString()) })
                })
                if (order.containsKey("paymentIntentId")) put("switchOrderGatewayResponse", buildJsonObject {
                    put("summary", summary)
                    put("paymentGatewayData", buildJsonObject {
                        put("paymentIntentId", intentId); put("clientSecret", "${intentId}_secret_${UUID.randomUUID().toString().take(8)}")
                        put("stripePublishableKey", "pk_test_stand_in")
                    })
                })
            })
        }
    }
    // Marks a pending order paid and its tickets complete (and checked in when the device asked).
    route("POST", "/v1/{loc}/box-office/{orderId}/complete") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            if (order == null) return@authed failure!!
            val request = call.json().jsonObject
            val payment = request.obj("payment") ?: return@authed error(400, "payment is required")
            val failed = { message: String -> arrayPoly("failed", buildJsonObject { put("error", message) }) }
            if (order.str("status") != "pending") return@authed failed("Order ${order.str("orderName")} is not awaiting payment")
            val total = order.obj("totalsV2")?.num("total") ?: 0.0
            val cash = payment.str("type")?.endsWith("CashPayment") == true || payment.containsKey("amount")
            if (cash && (payment.num("amount") ?: 0.0) + 0.001 < total) return@authed failed("The amount paid is less than the order total")
            // A reader or Tap to Pay makes its own payment intent; the payment sheet pays the order's.
            if (order.str("boxOfficePaymentMethod") == "CARD_INPUT" && payment.str("paymentId") != order.str("paymentIntentId")) return@authed failed("Payment ${payment.str("paymentId")} does not belong to this order")
            val buyer = request.obj("buyerInfo")
            val device = order.obj("appDeviceDetails")
            val now = nowIso()
            var updated = order.with(
                "status" to JsonPrimitive("complete"), "financialStatus" to JsonPrimitive("paid"), "completedAt" to JsonPrimitive(now),
                "payments" to buildJsonArray { add(buildJsonObject { put("paymentMethod", payment.str("paymentMethod") ?: "box-office-cash") }) },
            )
            buyer?.forEach { (key, value) -> if (value != JsonNull) updated = updated.with(key to value) }
            store.setOrder(updated) { ticket ->
                var t = ticket.with("status" to JsonPrimitive("complete"))
                if (device?.bool("autoCheckIn") == true) t = t.with("checkIn" to buildJsonObject {
                    put("checkedIn", true); put("date", now); put("userId", device.str("deviceUserId")); put("deviceId", device.str("deviceId")); put("source", "box-office-auto")
                })
                t
            }
            arrayPoly("success", buildJsonObject { put("orderId", order.str("_id")) })
        }
    }
    route("GET", "/v1/{loc}/box-office/{orderId}/status") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            order?.let { Response.json(buildJsonObject { put("status", it.str("status")) }) } ?: failure!!
        }
    }
    route("GET", "/v1/{loc}/box-office/{orderId}/receipt") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            if (order == null) return@authed Response.json(buildJsonObject { put("type", "error"); put("errorMessage", "Order not found") }, failure!!.status)
            val event = store.event(order.str("eventId")!!)!!
            val lines = store.tickets.filter { it.str("orderId") == order.str("_id") }
            val html = buildString {
                append("<html><body><h1>").append(event.str("name")).append("</h1><p>Order ").append(order.str("orderName")).append("</p>")
                append("<p>Total ").append(order.str("currency")).append(' ').append(order.obj("totalsV2")?.num("total")).append("</p>")
                if (call.query["withTickets"] == "true") lines.forEach { append("<p>").append(it.str("ticketTypeName")).append(" ").append(it.str("qrCode")).append("</p>") }
                append("</body></html>")
            }
            Response.json(buildJsonObject { put("type", "success"); put("html", html) })
        }
    }
    route("POST", "/v1/{loc}/box-office/{orderId}/send-order-email") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            if (order == null) return@authed failure!!
            val request = call.json().jsonObject
            val to = request.str("emailTo") ?: order.str("email")?.takeUnless { it.endsWith("@ticketing.example") }
            if (to == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(to)) {
                return@authed Response.json(buildJsonObject { put("type", "error"); put("errorMessage", "A valid e-mail address is required") })
            }
            if (request.bool("saveEmail") == true) store.setOrder(order.with("email" to JsonPrimitive(to))) { null }
            store.sentEmails += buildJsonObject { put("orderId", order.str("_id")); put("to", to) }
            Response.json(buildJsonObject { put("type", "success") })
        }
    }
    // Refunds a completed order; its tickets are cancelled.
    route("POST", "/v1/{loc}/box-office/{orderId}/refund-till-transaction") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            if (order == null) return@authed failure!!
            if (call.json().jsonObject.str("terminalId") == null) return@authed error(400, "terminalId is required")
            if (order.str("status") != "complete") return@authed error(409, "only a completed order can be refunded")
            store.setOrder(order.with("financialStatus" to JsonPrimitive("refunded"))) { it.with("status" to JsonPrimitive("cancelled")) }
            Response.json(JsonObject(emptyMap()))
        }
    }
    // Stops a pending till payment; the order is left incomplete.
    route("POST", "/v1/{loc}/box-office/{orderId}/terminate-till-transaction") { call ->
        authed(call) { caller ->
            val (order, failure) = store.boxOfficeOrder(call, caller)
            if (order == null) return@authed failure!!
            if (order.str("status") != "pending") return@authed error(409, "no pending transaction")
            store.setOrder(order.with("status" to JsonPrimitive("incomplete"))) { it.with("status" to JsonPrimitive("cancelled")) }
            Response.json(JsonObject(emptyMap()))
        }
    }
    // Answers raw text.
    route("GET", "/v1/{loc}/box-office/{eventId}/stripe-token") { call ->
        authed(call) { caller ->
            val (event, failure) = store.boxOfficeEvent(call, caller, call.pathParams["eventId"]!!)
            if (event == null) failure!! else Response.text("pst_test_" + UUID.randomUUID().toString().replace("-", ""))
        }
    }
    // A terminal is valid when registered; the first device that checks it keeps it.
    route("POST", "/v1/box-office/check-till-terminal") { call ->
        authed(call) { _ ->
            val request = call.json().jsonObject
            val terminal = store.tillTerminals.firstOrNull { it.str("terminalId") == request.str("terminalId") }
            val answer = when {
                terminal == null -> "Terminal ${request.str("terminalId")} is not registered"
                terminal.str("deviceId") != null && terminal.str("deviceId") != request.str("deviceId") -> "Terminal is in use by another device"
                else -> null
            }
            if (answer == null && terminal!!.str("deviceId") == null) {
                synchronized(store.tillTerminals) {
                    store.tillTerminals[store.tillTerminals.indexOf(terminal)] = terminal.with("deviceId" to JsonPrimitive(request.str("deviceId")))
                }
            }
            Response.json(buildJsonObject { put("isValid", answer == null); answer?.let { put("error", it) } })
        }
    }
    // Admins only.
    route("GET", "/v1/admin/users") { call ->
        authed(call) { caller ->
            if (caller.role != "admin" && store.user(caller.uid)?.str("role") != "admin") return@authed error(403, "admins only")
            val query = call.query["query"].orEmpty().lowercase()
            val found = store.users.filter { user ->
                listOf("firstName", "lastName", "email").any { user.str(it).orEmpty().lowercase().contains(query) }
            }
            val limit = 20
            Response.json(buildJsonObject {
                put("items", JsonArray(found.take(limit).map { u ->
                    buildJsonObject { listOf("firstName", "lastName", "email", "mobile", "role").forEach { put(it, u.str(it)) }; put("id", u.str("id")) }
                }))
                put("count", found.size); put("limit", limit); put("hasMore", found.size > limit)
            })
        }
    }
    // Share tokens ({"type":"success","data":...} or {"type":"error","code","message"}).
    route("POST", "/v1/events/{eventId}/share-tokens") { call ->
        authed(call) { caller ->
            val event = store.event(call.pathParams["eventId"]!!)
            if (event == null || event.str("userId") != caller.uid) return@authed shareError(403, "FORBIDDEN", "Only the event owner can share access")
            val request = call.json().jsonObject
            val token = UUID.randomUUID().toString().replace("-", "")
            store.shareTokens[token] = buildJsonObject {
                put("eventId", event.str("_id")); put("userId", caller.uid); put("expiresAt", System.currentTimeMillis() + 15 * 60_000)
                put("allowFinancialAndReports", request.bool("allowFinancialAndReports") ?: false)
                put("allowOrdersAndAttendees", request.bool("allowOrdersAndAttendees") ?: false)
            }
            Response.json(buildJsonObject { put("type", "success"); put("data", buildJsonObject { put("eventId", event.str("_id")); put("shareToken", token) }) })
        }
    }
    route("POST", "/v1/share-tokens/redemptions") { call ->
        authed(call) { caller ->
            val text = call.json().jsonObject.str("shareToken").orEmpty()
            if (!Regex("[0-9a-f]{32}").matches(text)) return@authed shareError(400, "SHARE_TOKEN_INVALID_FORMAT", "This is not a share code")
            val share = store.shareTokens[text] ?: return@authed shareError(404, "SHARE_TOKEN_EXPIRED", "This share code is no longer valid")
            if ((share.num("expiresAt") ?: 0.0) < System.currentTimeMillis()) return@authed shareError(410, "SHARE_TOKEN_EXPIRED", "This share code has expired")
            if (share.str("userId") == caller.uid) return@authed shareError(400, "SELF_REDEMPTION_NOT_ALLOWED", "You can't redeem your own share code")
            val event = store.event(share.str("eventId")!!)!!
            if (store.canSee(caller.uid, event)) return@authed shareError(409, "EVENT_ALREADY_ACCESSIBLE", "You already have access to this event")
            val user = store.user(caller.uid) ?: return@authed shareError(404, "USER_NOT_FOUND", "No such user")
            val permission = buildJsonObject {
                put("accepted", true)
                put("eventAccess", buildJsonObject {
                    put("userId", event.str("userId")); put("events", buildJsonArray { add(buildJsonObject { put("eventId", event.str("_id")) }) })
                    put("access", buildJsonObject {
                        put("checkin", true); put("app", true)
                        put("financialAndReporting", share.bool("allowFinancialAndReports")); put("orders", share.bool("allowOrdersAndAttendees")); put("attendees", share.bool("allowOrdersAndAttendees"))
                    })
                })
            }
            store.put("users", store.users, user.with("permissions" to JsonArray(user.arr("permissions") + permission)))
            store.put("events", store.events, event) // newly visible: the next events sync sends it
            store.shareTokens.remove(text)
            Response.json(buildJsonObject {
                put("type", "success")
                put("data", buildJsonObject {
                    put("eventName", event.str("name")); put("allowFinancialAndReports", share.bool("allowFinancialAndReports")); put("allowOrdersAndAttendees", share.bool("allowOrdersAndAttendees"))
                })
            })
        }
    }
    // The Microsoft token's e-mail (its JWT payload, unchecked) picks the account; a known one gets
    // a Firebase custom token for the sign-in stand-in.
    route("POST", "/v1/auth/microsoft/authorize") { call ->
        val accessToken = call.json().jsonObject.str("accessToken") ?: return@route error(400, "accessToken is required")
        val claims = try {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(accessToken.split('.')[1]))).jsonObject
        } catch (e: Exception) {
            return@route error(401, "unreadable Microsoft token")
        }
        val email = (claims.str("email") ?: claims.str("preferred_username") ?: claims.str("upn"))?.lowercase()
        val path = System.getProperty("hosts.seed.users") ?: "stubs/server-seed/users.json"
        val account = runCatching { Json.parseToJsonElement(java.io.File(path).readText()).jsonObject.arr("users") }.getOrDefault(emptyList())
            .map { it.jsonObject }.firstOrNull { it.str("email")?.lowercase() == email }
        Response.json(buildJsonObject {
            put("isNew", account == null)
            account?.let { put("token", store.sign(mapOf("uid" to it.str("uid")!!))) }
        })
    }
    // An account with events that sold tickets goes to review; otherwise it is removed.
    route("DELETE", "/v1/account") { call ->
        authed(call) { caller ->
            val owned = store.events.filter { it.str("userId") == caller.uid }.map { it.str("_id") }.toSet()
            if (store.orders.any { it.str("eventId") in owned }) return@authed Response.json(buildJsonObject { put("type", "pendingReview") })
            store.user(caller.uid)?.let { store.remove("users", store.users, it.str("_id")!!, buildJsonObject { put("_id", it.str("_id")); put("deleted", true) }) }
            Response.json(buildJsonObject { put("type", "success") })
        }
    }
    route("POST", "/v1/tickets/{ticketId}/disassociate-custom-qr") { call ->
        authed(call) { caller ->
            val ticket = store.tickets.firstOrNull { it.str("_id") == call.pathParams["ticketId"] } ?: return@authed error(404, "no such ticket")
            val event = store.event(ticket.str("eventId")!!)
            if (event == null || !store.canSee(caller.uid, event)) return@authed error(403, "no access")
            store.put("tickets", store.tickets, JsonObject(ticket - "customQrCodeData"))
            Response.json(JsonObject(emptyMap()))
        }
    }
    route("GET", "/v1/intercom/jwt/android") { call ->
        authed(call) { caller ->
            Response.json(buildJsonObject { put("userId", caller.uid); put("jwt", store.sign(mapOf("user_id" to caller.uid))) })
        }
    }
}

private fun shareError(status: Int, code: String, message: String) =
    Response.json(buildJsonObject { put("type", "error"); put("code", code); put("message", message) }, status)
