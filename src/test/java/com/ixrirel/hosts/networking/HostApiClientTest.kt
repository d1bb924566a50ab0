package com.ixrirel.hosts.networking

import org.robolectric.RuntimeEnvironment
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import security.ConfigStore
import server.BackendServer
import java.util.Base64

/** HostApiClient's calls against the stand-in server on localhost, through the LOCAL environment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HostApiClientTest {
    private lateinit var server: BackendServer
    private val lenient = Json { ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = true }

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    /** An unsigned ID token for [uid], as the sign-in stand-in's tokens carry user_id. */
    private fun token(uid: String, role: String = "host"): String {
        val encode = { text: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray()) }
        return encode("""{"alg":"none"}""") + "." + encode("""{"user_id":"$uid","role":"$role"}""") + "."
    }

    private fun client(uid: String?, location: String = "AU", role: String = "host"): HostApiClient {
        val context = RuntimeEnvironment.getApplication()
        val configStore = ConfigStore(context).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        val http = HttpClient {
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            install(HttpTimeout)
            if (uid != null) install(Auth) { bearer { loadTokens { BearerTokens(token(uid, role), "") } } }
        }
        val selected = SelectedEventState().apply { selectEvent("ev-gala", "d-gala-1", location, "harbour-gala-night") }
        return HostApiClient(http, EnvironmentService(configStore), selected)
    }

    private fun run(statement: HttpStatement): Pair<Int, String> = runBlocking {
        statement.execute { it.status.value to it.bodyAsText() }
    }

    @Test
    fun boxOfficeCashSaleCreatesAPaidOrderWithTickets() {
        val api = client("uid-organiser")
        val (typesStatus, types) = run(api.fetchTicketTypes("ev-gala", "d-gala-1"))
        assertEquals(200, typesStatus)
        assertTrue(types.contains("""["fixed",{"id":"tt-ga""""))

        val request = CheckoutRequest(
            order = CheckoutOrderRequest(requestedTickets = listOf(RequestedTicket.Fixed(quantity = 2, ticketTypeId = "tt-ga"))),
            orderDetails = CheckoutOrderDetails(firstName = "Sam"),
            paymentMethod = BoxOfficePaymentMethod.CASH,
        )
        val (_, checkoutBody) = run(api.checkout("ev-gala", "d-gala-1", request))
        val success = lenient.decodeFromString(LazyBase.Companion.serializer(), checkoutBody) as CheckoutResponseSuccess
        assertEquals(CheckoutSuccessState.PAYMENT_REQUIRED, success.state)
        assertEquals(90.0, success.summary.total, 0.001)
        assertEquals(false, success.emailWasCollected)

        val short = run(api.completeOrder(success.orderId, CompleteOrderRequest(CashPayment(amount = 50.0)))).second
        assertTrue(lenient.decodeFromString(Order.Companion.serializer(), short) is Failed)
        val paid = run(api.completeOrder(success.orderId, CompleteOrderRequest(CashPayment(amount = 100.0)))).second
        assertEquals(CheckoutSuccess("success", success.orderId), lenient.decodeFromString(Order.Companion.serializer(), paid))

        assertEquals("""{"status":"complete"}""", run(api.fetchBoxOfficeStatus(success.orderId)).second)
        assertEquals(2, server.store.tickets.count { it["orderId"]!!.jsonPrimitive.content == success.orderId && it["status"]!!.jsonPrimitive.content == "complete" })
        assertTrue(server.requests.any { it.startsWith("POST /v1/au/box-office/ev-gala/d-gala-1/checkout") })
    }

    @Test
    fun checkoutBeyondCapacityFailsAtCreateOrder() {
        val api = client("uid-organiser")
        val request = CheckoutRequest(
            order = CheckoutOrderRequest(requestedTickets = listOf(RequestedTicket.Fixed(quantity = 41, ticketTypeId = "tt-vip"))),
            orderDetails = CheckoutOrderDetails(),
            paymentMethod = BoxOfficePaymentMethod.CASH,
        )
        val failed = lenient.decodeFromString(LazyBase.Companion.serializer(), run(api.checkout("ev-gala", "d-gala-1", request)).second) as CheckoutFailed
        assertEquals(CheckoutFailureStage.CREATE_ORDER, failed.stage)
        assertEquals("TicketNotEnoughCapacity", failed.error?.type)
    }

    @Test
    fun statsNeedTheBearerAndPermission() {
        assertEquals(401, run(client(null).fetchEventStats()).first)
        val stats = Json.parseToJsonElement(run(client("uid-organiser").fetchEventStats()).second).jsonObject
        assertEquals("""{"eventId":"ev-gala","soldCount":4,"earnings":255.0}""", (stats["stats"] as kotlinx.serialization.json.JsonArray)[0].toString())
        assertEquals(403, run(client("uid-admin").fetchDateStats("ev-gala")).first)
        val dates = Json.decodeFromString(EventDateStatsResponse.serializer(), run(client("uid-organiser").fetchDateStats("ev-gala")).second)
        assertEquals(listOf(EventDateStatsItem("d-gala-1", 3, 210.0), EventDateStatsItem("d-gala-2", 1, 45.0)), dates.stats)
    }

    @Test
    fun shareTokenRedeemsOnceThenReportsTheErrorCode() {
        val created = run(client("uid-organiser").createShareTokens("ev-gala", true, false)).second
        val envelope = GenericBase.Companion.serializer(JsonObject.serializer())
        val token = (SyncJsonConfig.json.decodeFromString(envelope, created) as Success<JsonObject>).data["shareToken"]!!.jsonPrimitive.content

        val redeemer = client("uid-admin")
        val first = SyncJsonConfig.json.decodeFromString(envelope, run(redeemer.redeemShareToken(token)).second)
        assertEquals("Harbour Gala Night", (first as Success<JsonObject>).data["eventName"]!!.jsonPrimitive.content)
        assertEquals(200, run(redeemer.fetchDateStats("ev-gala")).first)
        val again = SyncJsonConfig.json.decodeFromString(envelope, run(redeemer.redeemShareToken(token)).second)
        assertEquals("SHARE_TOKEN_EXPIRED", (again as ApiError).code)
    }

    @Test
    fun summaryReceiptEmailAndTillCallsWorkOnTheOrder() {
        val api = client("uid-organiser")
        val summaryRequest = BoxOfficeSummaryRequest(
            requestedTickets = listOf(RequestedTicket.Fixed(quantity = 1, ticketTypeId = "tt-vip")),
            boxOfficePaymentMethod = BoxOfficePaymentMethod.TAP_TO_PAY,
        )
        val summary = Json.decodeFromString(BoxOfficeSummaryResponse.serializer(), run(api.fetchOrderSummary("ev-gala", "d-gala-1", summaryRequest)).second)
        assertEquals(120.0, summary.summary.total, 0.001)
        assertEquals("stripe", summary.effectivePaymentGateway)

        assertTrue(run(api.fetchReceipt("o-1001", withTickets = true)).second.contains("HTIX:/t-1001-2"))
        assertEquals("""{"type":"error","errorMessage":"A valid e-mail address is required"}""", run(api.sendOrderEmail("o-1003", SendOrderEmailRequest("not-an-address"))).second)
        assertEquals("""{"type":"success"}""", run(api.sendOrderEmail("o-1003", SendOrderEmailRequest("mia@example.com", true))).second)
        assertTrue(run(api.fetchStripeToken("ev-gala")).second.startsWith("pst_test_"))
        assertEquals(200, run(api.refundTillTransaction("o-1003", RefundOrderRequest("TT-1"))).first)
        assertEquals("refunded", server.store.orders.first { it["_id"]!!.jsonPrimitive.content == "o-1003" }["financialStatus"]!!.jsonPrimitive.content)
        assertEquals(409, run(api.terminateTillTransaction("o-1003", "TT-1")).first)
        assertEquals(404, run(client("uid-organiser", location = "NZ").fetchTicketTypes("ev-gala", "d-gala-1")).first)
    }

    @Test
    fun accountAdminAndTicketCalls() {
        val organiser = client("uid-organiser")
        assertEquals(403, run(organiser.fetchAdminUsers(null)).first)
        assertTrue(run(client("uid-admin", role = "admin").fetchAdminUsers("door")).second.contains(""""count":1"""))
        assertEquals("""{"isValid":false,"error":"Terminal TT-9 is not registered"}""", run(organiser.checkTillTerminal("TT-9", "dev-1", "organiser@example.com")).second)
        assertEquals(200, run(organiser.disassociateCustomQr("t-1002-1")).first)
        assertTrue(server.store.tickets.first { it["_id"]!!.jsonPrimitive.content == "t-1002-1" }["customQrCodeData"] == null)
        assertEquals("""{"type":"pendingReview"}""", run(organiser.deleteAccount("moving on")).second)
        assertEquals("""{"isNew":true}""", run(organiser.authorizeMicrosoft(token("nobody"))).second)
    }
}
