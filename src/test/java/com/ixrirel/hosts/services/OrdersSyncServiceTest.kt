package com.ixrirel.hosts.services

import android.content.Context
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.models.syncEventScreen
import com.ixrirel.hosts.networking.BaseEntity
import com.ixrirel.hosts.networking.EventsSyncingClient
import com.ixrirel.hosts.networking.SyncProgress
import com.ixrirel.hosts.networking.SyncRequest
import com.ixrirel.hosts.networking.UserIdentifierByUserId
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * The orders sync of one event date, built through the Koin modules, stores the stand-in
 * server's JSON Lines feed in the real database; a later pass asks with the stored syncTime and
 * gets (and applies) only what changed, deletions included; then the event home or the profile choice follows.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersSyncServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser")

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun syncStoresTheFeedThenOnlyTheChanges() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        val service = koin.get<OrdersSyncService>()
        val tickets = koin.get<AppDatabase>().ticketDao()

        service.startSync()
        withTimeout(30_000) { service.syncState.first { it.toString().startsWith("Complete") } }
        service.stopSync()
        assertEquals(listOf("t-1001-1", "t-1001-2", "t-1002-1"), tickets.observeTickets("ev-gala", "d-gala-1").first().map { it._id }.sorted())

        // On the server: one ticket refunded away (deleted), another checked in.
        val store = server.store
        store.remove("tickets", store.tickets, "t-1001-2", buildJsonObject {
            put("_id", "t-1001-2"); put("eventId", "ev-gala"); put("eventDateId", "d-gala-1"); put("deleted", true)
        })
        val checked = store.tickets.first { (it["_id"] as JsonPrimitive).content == "t-1001-1" }
        store.put("tickets", store.tickets, JsonObject(checked + ("checkIn" to buildJsonObject { put("checkedIn", true); put("deviceId", "tablet-7") })))

        val pass: List<BaseEntity> = service.ordersSyncingClient.syncFlow(SyncRequest("uid-organiser", "ev-gala", "d-gala-1")).toList()

        assertEquals(2, pass.filterIsInstance<SyncProgress>().last().numberSynced)
        assertTrue(pass.last().toString().startsWith("Complete"))
        assertTrue(server.requests.last().contains("timestamp="))
        val stored = tickets.observeTickets("ev-gala", "d-gala-1").first().associateBy { it._id }
        assertEquals(setOf("t-1001-1", "t-1002-1"), stored.keys)
        assertEquals(true, stored.getValue("t-1001-1").checkedIn)
    }

    /** After a date's sync, an event without enabled profiles opens its home; a lone profile without a PIN is chosen for the user. */
    @Test
    fun theEventHomeFollowsTheDatesSyncUnlessAProfileIsToBeChosen() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        // On the server the gala keeps only its profile without a PIN.
        val store = server.store
        val gala = store.events.first { (it["_id"] as JsonPrimitive).content == "ev-gala" }
        store.put("events", store.events, JsonObject(gala + ("appProfiles" to JsonArray(gala["appProfiles"]!!.jsonArray.filter { "pin" !in it.jsonObject }))))
        koin.get<EventsSyncingClient>().syncFlow(UserIdentifierByUserId("uid-organiser")).toList()
        val selected = koin.get<SelectedEventState>()

        selected.selectEvent("ev-market", "d-market-1", "AU", "night-market")
        assertTrue(syncEventScreen(koin.get(), selected) is EventScreen)
        assertEquals(null, selected.secondarySelection.value)
        selected.selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        assertTrue(syncEventScreen(koin.get(), selected) is EventScreen)
        assertEquals("ap-vip", selected.secondarySelection.value)
    }
}
