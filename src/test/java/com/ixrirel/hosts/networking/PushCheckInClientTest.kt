package com.ixrirel.hosts.networking

import android.content.Context
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.services.signedInAuth
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.AppLifecycleMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/**
 * Local check-ins pushed through the configured client (bearer ID token) to the stand-in
 * server: 2xx marks them SUCCESS, 403 marks them FAILED for good, anything else only counts the
 * attempt so the resync loop tries again.
 */
@RunWith(RobolectricTestRunner::class)
class PushCheckInClientTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("uid-staff", null))
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun record(ticketId: String, eventId: String, dateId: String) = CheckInRecord(
        userId = "uid-staff", eventId = eventId, eventDateId = dateId, ticketId = ticketId, checkedIn = true,
        timestamp = 1_900_000_000_000, deviceId = "tablet-7", deviceName = "Door 1",
    )

    private fun stored(id: Int): String =
        db.openHelper.readableDatabase.query("SELECT status, attempts FROM checkInTransactions WHERE id = ?", arrayOf<Any>(id)).use {
            it.moveToFirst(); "${it.getString(0)}/${it.getInt(1)}"
        }

    private suspend fun client(): PushCheckInClient {
        val configStore = ConfigStore(context).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        val auth = signedInAuth(context, configStore, "door@example.com", "doorstaff1")
        val userState = LoggedInUserState(auth, configStore)
        val http = NetworkDependencies(lazy { auth }, lazy { userState }).httpClient
        return PushCheckInClient(db.checkInTransactionDao(), CheckInApi(http, EnvironmentService(configStore), AppLifecycleMonitor()), userState)
    }

    @Test
    fun pushMarksAcceptedFailsForbiddenAndRetriesTheRest() = runBlocking {
        val dao = db.checkInTransactionDao()
        val client = client()
        // The door staff may check in the gala (shared with them) but not the market.
        val gala = dao.insert(record("t-1001-1", "ev-gala", "d-gala-1")).toInt()
        val market = dao.insert(record("t-2001-1", "ev-market", "d-market-1")).toInt()
        val later = dao.insert(record("t-1002-1", "ev-gala", "d-gala-1")).toInt()
        val pending = dao.getPendingCheckIns("uid-staff").associateBy { it.id }

        client.syncCheckIns(listOf(pending.getValue(gala)))
        client.syncCheckIns(listOf(pending.getValue(market)))
        server.stop()
        client.syncCheckIns(listOf(pending.getValue(later)))

        assertEquals("SUCCESS/1", stored(gala))
        assertEquals("FAILED/0", stored(market))
        // Unreachable server: still pending, now in the retry set.
        assertEquals(listOf(later), dao.getRetryCheckIns("uid-staff").map { it.id })
        assertTrue(server.store.tickets.first { it.toString().contains("\"_id\":\"t-1001-1\"") }.toString().contains("tablet-7"))
    }

    @Test
    fun theResyncLoopRetriesEvenWhenItStartsBeforeItsJobIsStored() = runBlocking {
        val dao = db.checkInTransactionDao()
        val client = client()
        val gala = dao.insert(record("t-1001-1", "ev-gala", "d-gala-1")).toInt()
        // One failed try already: the record is now the resync loop's to send.
        dao.updateCheckInTransactions(dao.getPendingCheckIns("uid-staff").map { it.copy(attempts = 1) })

        // As when startSync's launch runs before resyncJob holds the new job.
        val loop = launch(Dispatchers.IO) { client.resyncLoop() }
        withTimeout(10_000) { while (stored(gala) != "SUCCESS/2") delay(100) }
        loop.cancel()
    }
}
