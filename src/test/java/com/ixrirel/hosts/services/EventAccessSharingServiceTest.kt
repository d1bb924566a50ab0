package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/** Sharing event access: the owner gets a share token for the event, anyone else the server's error. */
@RunWith(RobolectricTestRunner::class)
class EventAccessSharingServiceTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    private fun service(uid: String): EventAccessSharingService {
        val encode = { text: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray()) }
        val token = encode("""{"alg":"none"}""") + "." + encode("""{"user_id":"$uid","role":"host"}""") + "."
        val configStore = ConfigStore(RuntimeEnvironment.getApplication()).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        val http = HttpClient {
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            install(HttpTimeout)
            install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } }
        }
        val selected = SelectedEventState().apply { selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night") }
        return EventAccessSharingService(HostApiClient(http, EnvironmentService(configStore), selected))
    }

    @Test
    fun ownerGetsAShareTokenOthersGetTheServerError() = runBlocking {
        val created = service("uid-organiser").generateQrCodePayload("ev-gala", true, false)
        assertEquals(created.toString(), "ev-gala", (created as? Success)?.data?.eventId)

        val refused = service("uid-staff").generateQrCodePayload("ev-gala", true, true)
        assertEquals("FORBIDDEN", (refused as ApiError).code)
    }
}
