package com.ixrirel.hosts.services

import android.content.Context
import android.os.VibratorManager
import appmodules.AppModules
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.networking.PushCheckInClient
import com.ixrirel.hosts.services.printing.ReceiptGenerator
import com.ixrirel.hosts.services.printing.ReceiptHelper
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.ConfigStore
import server.BackendServer

/**
 * Check-in as the app joins it (Koin modules, stand-in server): a synced ticket checked in on this device
 * is queued and pushed, and the server's ticket is then checked in; the check-in vibrates.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = koinApplication {
        androidContext(context)
        modules(
            app.di.appModule, AppModules.appModule, FeatureModules.dataModule, FeatureModules.domainModule,
            module { single { DatabaseFactory(context).create("uid-organiser", null) } },
        )
    }.koin

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        koin.close()
        server.stop()
    }

    @Test
    fun syncedTicketCheckedInHereReachesTheServer() = runBlocking {
        koin.get<ConfigStore>().put(ConfigKey.ENVIRONMENT, "LOCAL")
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        val sync = koin.get<OrdersSyncService>()
        sync.startSync()
        withTimeout(30_000) { sync.syncState.first { it.toString().startsWith("Complete") } }
        sync.stopSync()
        val db = koin.get<AppDatabase>()

        koin.get<TicketCheckInProcessor>().submitTicket(db.ticketDao().getTicketsForAttendee("t-1001-1").first().single(), true)
        // The check-in's haptic feedback, one short pulse (its sound plays through the SoundPool beside it).
        assertEquals(100L, shadowOf(context.getSystemService(VibratorManager::class.java)!!.defaultVibrator).milliseconds)
        koin.get<PushCheckInClient>().syncCheckIns(db.checkInTransactionDao().getPendingCheckIns("uid-organiser"))

        val onServer = server.store.tickets.first { it.toString().contains("\"_id\":\"t-1001-1\"") }.toString()
        assertTrue(onServer, onServer.contains("\"checkedIn\":true"))
        val receipt = koin.get<ReceiptGenerator>() as ReceiptHelper
        assertTrue(receipt.buildOrderQrUrl("o-1001", null).endsWith("/harbour-gala-night/au/o-1001/complete"))
    }
}
