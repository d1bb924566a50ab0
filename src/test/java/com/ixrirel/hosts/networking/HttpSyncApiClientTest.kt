package com.ixrirel.hosts.networking

import app.models.EventDocument
import app.models.EventItemDocument
import app.models.SerializerLazyHolder
import app.models.TicketDocument
import app.models.UserDocument
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.sync.SyncResponseBody
import com.ixrirel.hosts.sync.SyncType
import com.ixrirel.hosts.sync.readAndDecodeEventItems
import com.ixrirel.hosts.sync.readAndDecodeUserEvents
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import security.ConfigStore
import server.BackendServer
import java.util.Base64

/** The JSON Lines syncs and the check-in push against the stand-in server on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpSyncApiClientTest {
    private lateinit var server: BackendServer
    private lateinit var http: HttpClient
    private lateinit var api: HttpSyncApiClient
    private val foreground = MutableStateFlow(true)

    @Before
    fun start() {
        server = BackendServer.start()
        val encode = { text: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray()) }
        val token = encode("""{"alg":"none"}""") + "." + encode("""{"user_id":"uid-organiser"}""") + "."
        http = HttpClient {
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } }
        }
        val configStore = ConfigStore(RuntimeEnvironment.getApplication()).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        api = HttpSyncApiClient(http, EnvironmentService(configStore), foreground)
    }

    @After
    fun stop() = server.stop()

    private fun orders(since: Long?): List<SyncResponseBody<EventItemDocument>> = runBlocking {
        val chunks = mutableListOf<SyncResponseBody<EventItemDocument>>()
        api.syncOrders(SyncRequest("uid-organiser", "ev-gala", "d-gala-1"), since).execute { response ->
            assertEquals(200, response.status.value)
            readAndDecodeEventItems(response.bodyAsChannel()) { chunks += it }
        }
        chunks
    }

    private fun pushStatus(body: String, userId: String = "uid-organiser"): Int = runBlocking {
        http.request {
            method = HttpMethod.Post
            url("${api.baseUrl}/v1/orders/check-in/$userId")
            contentType(ContentType.Application.Json)
            setBody(body)
        }.status.value
    }

    @Test
    fun eventsSyncSendsTheUserAndTheEventsTheyCanSee() {
        foreground.value = false
        val chunks = mutableListOf<SyncResponseBody<SerializerLazyHolder>>()
        runBlocking {
            api.syncEvents("uid-organiser", null).execute { readAndDecodeUserEvents(it.bodyAsChannel()) { body -> chunks += body } }
        }
        assertEquals(listOf("user", "event"), chunks.map { it.itemType })
        assertEquals(SyncType.FULL, chunks[0].syncType)
        assertEquals("uid-organiser", (chunks[0].items.single() as UserDocument).userId)
        assertEquals(listOf("ev-gala", "ev-market"), chunks[1].items.map { (it as EventDocument)._id })
        assertTrue(server.requests.last().endsWith("/v1/events/sync/uid-organiser?appState=background"))
    }

    @Test
    fun laterOrdersSyncReturnsOnlyWhatTheCheckInPushChanged() {
        val full = orders(null)
        assertEquals(listOf("order", "ticket", "message"), full.map { it.itemType })
        assertEquals(3, full[1].items.size)
        val syncTime = full.last().syncTime

        assertEquals(0, orders(syncTime).sumOf { it.items.size })

        val push = """[{"id":1,"userId":"uid-organiser","eventId":"ev-gala","eventDateId":"d-gala-1","ticketId":"t-1001-1",
            "checkedIn":true,"timestamp":1900000000000,"deviceId":"tablet-7","status":"PENDING","attempts":0}]"""
        assertEquals(200, pushStatus(push))
        val delta = orders(syncTime)
        assertEquals(SyncType.DELTA, delta[0].syncType)
        val ticket = delta[1].items.single() as TicketDocument
        assertEquals("t-1001-1", ticket._id)
        assertEquals(true, ticket.checkIn?.checkedIn)
        assertEquals("tablet-7", ticket.checkIn?.deviceId)
    }

    @Test
    fun checkInPushIsForbiddenForAnotherUsersTickets() {
        val push = """[{"id":2,"userId":"uid-organiser","eventId":"ev-gala","eventDateId":"d-gala-1","ticketId":"t-1001-1","checkedIn":true,"timestamp":1}]"""
        assertEquals(403, pushStatus(push, userId = "uid-staff"))
        assertEquals(400, pushStatus("not json"))
    }

    @Test
    fun clientResetAnswers205Once() = runBlocking {
        server.store.clientReset = true
        val request = SyncRequest("uid-organiser", "ev-gala", "d-gala-1")
        assertEquals(HttpSyncApiClient.CLIENT_RESET_STATUS, api.syncOrders(request, 5L).execute { it.status.value })
        assertEquals(200, api.syncOrders(request, 5L).execute { it.status.value })
    }
}
