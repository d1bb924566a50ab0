package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.networking.EventStatsItem
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

/** Event list and event date sales stats from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventStatsServiceTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    private fun statsFor(uid: String): EventStatsService {
        val encode = { text: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray()) }
        val token = encode("""{"alg":"none"}""") + "." + encode("""{"user_id":"$uid"}""") + "."
        val http = HttpClient { install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } } }
        val configStore = ConfigStore(RuntimeEnvironment.getApplication()).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        return EventStatsService(HostApiClient(http, EnvironmentService(configStore), SelectedEventState()))
    }

    @Test
    fun ownerSeesListAndDateStats() = runBlocking {
        val service = statsFor("uid-organiser")
        service.loadEventListIfNeeded()
        val list = service.listStatsFlow.value as LoadedState
        assertTrue((list.stats["ev-gala"] as EventStatsItem).soldCount > 0)

        service.loadEventDatesIfNeeded("ev-gala")
        val dates = service.getDateState("ev-gala").state.value as LoadedState
        assertEquals(setOf("d-gala-1", "d-gala-2"), dates.statsByDateId.keys)
    }

    @Test
    fun forbiddenDateStatsAreKeptAsForbidden() = runBlocking {
        val service = statsFor("uid-admin")
        service.loadEventDatesIfNeeded("ev-gala")
        assertSame(SyncStatusVariant.third, service.getDateState("ev-gala").state.value)
    }
}
