package com.ixrirel.hosts.services

import android.content.Context
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.networking.EventsSyncingClient
import com.ixrirel.hosts.networking.SyncProgress
import com.ixrirel.hosts.networking.UserIdentifierByUserId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * The events sync of the signed-in user, built through the Koin modules, stores the stand-in
 * server's users and events in the real database; a later pass asks with the stored syncTime and
 * gets (and applies) only what changed, an event deletion (with its dates) included.
 */
@RunWith(RobolectricTestRunner::class)
class EventsSyncServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser")

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun syncStoresTheOrganisersEventsThenOnlyTheChanges() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        val service = koin.get<EventsSyncService>()
        val events = koin.get<EventDao>()

        service.startSync()
        withTimeout(30_000) { service.syncStateFlow.first { it.toString().startsWith("Complete") } }
        service.stopSync()
        assertEquals("Harbour Gala Night", events.getEventById("ev-gala").first()?.event?.name)
        assertEquals("Night Market", events.getEventById("ev-market").first()?.event?.name)
        assertTrue(events.observeEventDates("ev-gala").first().isNotEmpty())
        assertNotNull(koin.get<AppDatabase>().userDao().getUserById("uid-organiser"))

        // On the server: the gala is deleted, the market renamed.
        val store = server.store
        store.remove("events", store.events, "ev-gala", buildJsonObject {
            put("_id", "ev-gala"); put("userId", "uid-organiser"); put("deleted", true)
        })
        val market = store.events.first { (it["_id"] as JsonPrimitive).content == "ev-market" }
        store.put("events", store.events, JsonObject(market + ("name" to JsonPrimitive("Night Market Late"))))

        val pass: List<BaseEntity> = koin.get<EventsSyncingClient>().syncFlow(UserIdentifierByUserId("uid-organiser")).toList()

        assertEquals(2, pass.filterIsInstance<SyncProgress>().last().numberSynced)
        assertTrue(pass.last().toString().startsWith("Complete"))
        assertTrue(server.requests.last().contains("timestamp="))
        assertNull(events.getEventById("ev-gala").first())
        assertTrue(events.observeEventDates("ev-gala").first().isEmpty())
        assertEquals("Night Market Late", events.getEventById("ev-market").first()?.event?.name)
    }

    /** A dropped connection fails the first pass as a network error (the sync screen offers Retry); starting again syncs. */
    @Test
    fun aNetworkFailureIsReportedAndTheRetrySyncs() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        server.store.syncOutageMillis = 1_000
        val service = koin.get<EventsSyncService>()

        service.startSync()
        val failed = withTimeout(30_000) { service.syncStateFlow.first { it.toString().startsWith("Failed") } }
        assertTrue(failed.toString(), failed.toString().contains("isNetworkError=true"))
        Thread.sleep(1_000)
        service.startSync()
        withTimeout(30_000) { service.syncStateFlow.first { it.toString().startsWith("Complete") } }
        service.stopSync()
        assertEquals("Night Market", koin.get<EventDao>().getEventById("ev-market").first()?.event?.name)
    }

    /** B4: a sync the server answers with the client-reset status wipes what the app stored. */
    @Test
    fun theServersClientResetWipesTheStoredEvents() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        val client = koin.get<EventsSyncingClient>()
        val events = koin.get<EventDao>()
        client.syncFlow(UserIdentifierByUserId("uid-organiser")).toList()
        assertNotNull(events.getEventById("ev-gala").first())

        server.store.clientReset = true
        client.syncFlow(UserIdentifierByUserId("uid-organiser")).toList()
        assertNull(events.getEventById("ev-gala").first())
        assertNull(koin.get<AppDatabase>().userDao().getUserById("uid-organiser"))
    }
}
