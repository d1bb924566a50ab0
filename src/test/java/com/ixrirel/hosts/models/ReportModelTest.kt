package com.ixrirel.hosts.models

import android.content.Context
import android.os.Looper
import androidx.room.util.performSuspending
import app.models.EventDocument
import app.models.OrderTotalsV2
import app.models.ReportingGroup
import app.models.TicketDocument
import app.models.TicketType2
import app.models.UserDocument
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.db.SyncTimestampEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.UserEntity
import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The report tabs through ReportModel as Koin builds it: each tab's report, and a reload after each orders sync. */
@RunWith(RobolectricTestRunner::class)
class ReportModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-reports").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private val db = koin.get<AppDatabase>()

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun ticket(id: String) = TicketEntity(
        _id = id, eventId = "e1", orderId = "o-$id", eventDateId = "d1", status = TicketStatus.Complete,
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = "adult", ticketTypeName = "ADULT", checkedIn = null, organisation = null, email = null,
        mobile = null, number = 1, earnings = 20.0, customQrFullCode = null,
        document = TicketDocument(
            _id = id, eventId = "e1", eventDateId = "d1", status = TicketStatus.Complete, orderName = "Ada Lovelace",
            ticketTypeId = "adult", ticketTypeName = "ADULT", orderId = "o-$id", number = 1,
            totalsV2 = OrderTotalsV2(total = 20.0, earnings = 20.0),
        ),
    )

    private fun insertTickets(vararg tickets: TicketEntity) = runBlocking {
        val dao = db.ticketDao()
        performSuspending(db, false, true) { connection -> tickets.forEach { dao.insertAdapterInsertAdapter.insert(connection, it) } }
    }

    /** Signs the host in with the event e1 (its first date chosen) stored as [event]; gives the host's id. */
    private fun signInWith(event: EventDocument): String = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("host@example.com", "host-pass-1")
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        koin.get<LoggedInUserState>().requireUserId().also { db.eventDao().insertEventsWithDates(it, listOf(event)) }
    }

    @Test
    fun tabsLoadTheirReportsAndAnOrdersSyncReloadsTheShownTab() {
        val uid = signInWith(EventDocument("e1", mutableListOf(), "Gala", null).copy(ticketTypes = mutableListOf(TicketType2("adult", "Adult", 10.0, null, false, false, false))))
        runBlocking {
            db.userDao().insertUser(UserEntity("doc-1", uid, UserDocument("doc-1", uid, "host@example.com", "Hal", "Host", "AU", "0400", "host")))
        }
        insertTickets(ticket("t1"), ticket("t2"))
        val model = koin.get<ReportModel>()

        awaitModel({ model.sales.value?.total?.soldCount }) { it == 2 && !model.loading.value }
        model.loadTab(ReportTabValue.CheckIns)
        awaitModel({ model.checkIns.value }) { it is CheckInsReport && !model.loading.value }
        model.loadTab(ReportTabValue.Device)
        awaitModel({ model.checkIns.value }) { it is DeviceCheckInsReport && !model.loading.value }

        // A new sale arrives with an orders sync: the timestamp for this user, event and date changes and the report is read again.
        model.loadTab(ReportTabValue.Sales)
        awaitModel({ model.sales.value?.total?.soldCount }) { it == 2 && !model.loading.value }
        insertTickets(ticket("t3"))
        runBlocking { db.syncTimestampDao().upsert(SyncTimestampEntity("$uid-e1-d1", SyncType.ORDERS, 1L)) }
        awaitModel({ model.sales.value?.total?.soldCount }) { it == 3 }
    }

    @Test
    fun theFilterSheetOpensWithTheSavedChoice() {
        val types = mutableListOf(TicketType2("ga", "GA", 10.0, null, false, false, false), TicketType2("vip", "VIP", 50.0, null, false, false, false))
        val groups = mutableListOf(ReportingGroup("g1", "Staff", listOf("ga")), ReportingGroup("g2", "Guests", listOf("vip")))
        signInWith(EventDocument("e1", mutableListOf(), "Gala", null).copy(ticketTypes = types, reportingGroups = groups))
        runBlocking {
            koin.get<ReportFilterService>().saveTicketTypeFilters(null, listOf("vip"))
            koin.get<ReportFilterService>().saveFilterMode(null, ReportFilterMode.TicketType)
        }
        // The start's select-all and the restore of the saved filters both run as the sheet opens, the main thread
        // taking their steps every 10 ms (until the saved choice shows, and 20 steps more): the sheet shows the saved choice.
        val saved = listOf("vip") to emptyList<String>()
        repeat(30) {
            val model = koin.get<ReportFilterModel>()
            val shown = { model.state.value.let { it.selectedTicketTypeIds to it.selectedReportingGroupIds } }
            var more = 20
            val end = System.currentTimeMillis() + 10_000
            while ((shown() != saved || more-- > 0) && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(saved, shown())
        }
    }
}
