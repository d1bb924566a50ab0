package com.ixrirel.hosts.models

import android.content.Context
import appmodules.FeatureModules
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** Sell quantities (E1) through TicketQuantityModel as Koin builds it: the per-order limit and a sold-out type. */
@RunWith(RobolectricTestRunner::class)
class TicketQuantityModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser").also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun quantitiesKeepToTheLimitAndASoldOutTypeTakesNone() {
        // VIP's capacity is taken: the server offers it sold out.
        val events = server.store.events
        val gala = events.indexOfFirst { (it["_id"] as JsonPrimitive).content == "ev-gala" }
        val types = (events[gala]["ticketTypes"] as JsonArray).map { type ->
            if ((type.jsonObject["_id"] as JsonPrimitive).content == "tt-vip") JsonObject(type.jsonObject + ("quantity" to JsonPrimitive(0))) else type
        }
        events[gala] = JsonObject(events[gala] + ("ticketTypes" to JsonArray(types)))
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        val sale = koin.get<SellManager>().sellState
        awaitModel({ sale.value }) { !it.loading }
        val model = koin.get<TicketQuantityModel>()

        // General Admission sells up to 10 an order; VIP, sold out, takes none.
        model.setTypeQuantity(12, "tt-ga")
        model.setTypeQuantity(2, "tt-vip")
        assertEquals(10, sale.value.selections["tt-ga"]?.quantity)
        assertNull(sale.value.selections["tt-vip"])
        awaitModel({ sale.value }) { !it.summaryLoading && it.summary?.total == 450.0 }

        model.setTypeQuantity(0, "tt-ga")
        assertNull(sale.value.selections["tt-ga"])
    }
}
