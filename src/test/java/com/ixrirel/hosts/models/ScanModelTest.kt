package com.ixrirel.hosts.models

import android.content.Context
import app.models.AppProfile
import app.models.AppProfileFilter
import app.models.AssociateCustomQrData
import app.models.EventDocument
import app.models.OrderTotalsV2
import app.models.ScanningMessageAppliesTo
import app.models.TicketDocument
import app.models.TicketType2
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.screens.event.AttendeeDetailsScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.Push
import com.ixrirel.hosts.util.navigationStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The door scanner's rules through ScanModel as Koin builds it, on a real database. */
@RunWith(RobolectricTestRunner::class)
class ScanModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-scan").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private val db = koin.get<AppDatabase>()
    private lateinit var uid: String

    @Before
    fun setUp() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        uid = koin.get<LoggedInUserState>().requireUserId()
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        db.eventDao().insertEvents(listOf(event("e1")))
        db.ticketDao().insertTickets(listOf(ticket("t1"), ticket("t2", checkedIn = true), ticket("t3", eventId = "e2"), ticket("t4", eventDateId = "d2")))
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun event(id: String, customQrTicketType: String? = null) =
        EventEntity(id, uid, "Gala", null, false, EventDocument(id, mutableListOf(), "Gala", null).apply {
            if (customQrTicketType != null) {
                settings.associateCustomQrData = AssociateCustomQrData(true, listOf(ScanningMessageAppliesTo(ticketTypeIds = listOf(customQrTicketType), type = ScanningMessageAppliesToType.TicketType)))
            }
        })

    private fun ticket(id: String, eventId: String = "e1", eventDateId: String = "d1", checkedIn: Boolean = false, ticketTypeId: String = "tt1", customQr: String? = null) = TicketEntity(
        _id = id, eventId = eventId, orderId = "o1", eventDateId = eventDateId, status = TicketStatus.Complete,
        firstName = "Ada", lastName = id, _fullName = "Ada $id", orderName = "1001",
        ticketTypeId = ticketTypeId, ticketTypeName = ticketTypeId, checkedIn = checkedIn, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = customQr,
        document = TicketDocument(
            _id = id, eventId = eventId, eventDateId = eventDateId, status = TicketStatus.Complete, orderName = "1001",
            ticketTypeId = ticketTypeId, ticketTypeName = ticketTypeId, orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    private suspend fun stored(id: String) = db.ticketDao().getTicketsForAttendee(id).first().single()

    /** Scans [code] as the camera hands it over and waits for the check-in job it starts. */
    private suspend fun ScanModel.scan(code: String): TimedSessionBase? {
        onScanned(code)
        checkInJob?.join()
        return checkInResult.value
    }

    @Test
    fun validTicketIsCheckedIn() = runBlocking {
        val model = koin.get<ScanModel>()

        val result = model.scan("HTIX:/t1") as CheckInSuccess

        assertEquals(SuccessfulCheckInType.SINGLE_CHECK_IN, result.checkInType)
        assertEquals("t1", result.attendee.ticketId)
        // t1 and t2 of order o1 are checked in now (t3, t4 belong to it too, all Complete).
        assertEquals(OrderCheckInAndTotalCount(2, 4), result.orderCheckInAndTotalCount)
        assertTrue(stored("t1").isCheckedIn)
        assertEquals(listOf("t1"), db.checkInTransactionDao().getPendingCheckIns(uid).map { it.ticketId })
        // The shown result holds the scanner: a second scan is ignored.
        assertTrue(model.loading.value)
        assertEquals(result, model.scan("HTIX:/t2"))
    }

    /** In the check-in and out mode (the default) a checked-in ticket's scan checks it out. */
    @Test
    fun checkInAndOutModeChecksACheckedInTicketOut() = runBlocking {
        val result = koin.get<ScanModel>().scan("HTIX:/t2") as CheckInSuccess

        assertEquals(SuccessfulCheckInType.SINGLE_CHECK_OUT, result.checkInType)
        assertFalse(stored("t2").isCheckedIn)
    }

    @Test
    fun alreadyCheckedInTicketWarnsAndChecksOutOnlyWhenConfirmed() = runBlocking {
        val model = koin.get<ScanModel>()
        koin.get<UserService>().saveSettings(SettingsEntity(uid, checkInMode = CheckInMode.CheckInOnly))

        val warn = model.scan("HTIX:/t2") as WarnState
        assertEquals("t2", warn.attendee.ticketId)
        assertTrue(stored("t2").isCheckedIn)

        model.confirmCheckout()
        model.checkInJob?.join()
        assertEquals(SuccessfulCheckInType.SINGLE_CHECK_OUT, (model.checkInResult.value as CheckInSuccess).checkInType)
        assertFalse(stored("t2").isCheckedIn)
    }

    /** In the check-out only mode a ticket not checked in is warned about, not checked in. */
    @Test
    fun checkOutOnlyWarnsOnATicketNotCheckedIn() = runBlocking {
        val model = koin.get<ScanModel>()
        koin.get<UserService>().saveSettings(SettingsEntity(uid, checkInMode = CheckInMode.CheckOutOnly))

        assertEquals("t1", (model.scan("HTIX:/t1") as WarnState).attendee.ticketId)
        assertFalse(stored("t1").isCheckedIn)
    }

    @Test
    fun ticketOfAnotherEventOrDateIsRefused() = runBlocking {
        val model = koin.get<ScanModel>()

        assertEquals(ScanError(ScanErrorType.DIFFERENT_EVENT), model.scan("HTIX:/t3"))
        model.cancelPendingCheck()
        assertEquals(ScanError(ScanErrorType.DIFFERENT_EVENT_DATE), model.scan("HTIX:/t4"))
        assertFalse(stored("t3").isCheckedIn)
        assertFalse(stored("t4").isCheckedIn)
    }

    @Test
    fun unknownCodesAreInvalidAndAPairedCustomQrOpensItsAttendee() = runBlocking {
        db.ticketDao().insertTicket(ticket("t5", customQr = "WB-5"))
        val model = koin.get<ScanModel>()

        assertEquals(ScanError(ScanErrorType.INVALID_QR_CODE), model.scan("HTIX:/no-such-ticket"))
        model.cancelPendingCheck()
        assertEquals(ScanError(ScanErrorType.INVALID_QR_CODE), model.scan("WB-404"))
        model.cancelPendingCheck()

        model.scan("WB-5")
        assertEquals(Push(AttendeeDetailsScreen("t5")), navigationStateFlow.value.action)
        assertTrue(model.isNavigatingToDetails.value)
    }

    @Test
    fun filteredOutTicketTypeIsRefused() = runBlocking {
        db.checkInFilterDao().replaceAllWithTicketTypeFilters(uid, "e1", listOf("tt2"))
        val model = koin.get<ScanModel>()

        assertEquals(ScanError(ScanErrorType.TICKET_TYPE_UNAUTHORIZED), model.scan("HTIX:/t1"))
        assertFalse(stored("t1").isCheckedIn)
    }

    /** The app profile working the scanner lets only its own ticket types through. */
    @Test
    fun appProfilesTicketTypeFilterIsAppliedAtTheScanner() = runBlocking {
        val filter = AppProfileFilter().apply { documentId = "f1"; filterId = "tt2" }
        val profile = AppProfile("p1", "Door", "1234", AppProfileFilterType.TicketTypes, listOf(filter), true)
        val types = mutableListOf(TicketType2().apply { _id = "tt2" })
        db.eventDao().insertEvents(listOf(event("e1").run { copy(document = document.copy(ticketTypes = types, appProfiles = mutableListOf(profile))) }))
        koin.get<SelectedEventState>().secondarySelection.value = "p1"

        assertEquals(ScanError(ScanErrorType.TICKET_TYPE_UNAUTHORIZED), koin.get<ScanModel>().scan("HTIX:/t1"))
        assertFalse(stored("t1").isCheckedIn)
    }

    @Test
    fun ticketNeedingASecondaryQrIsCheckedInOnceOneIsPaired() = runBlocking {
        db.eventDao().insertEvents(listOf(event("e1", customQrTicketType = "tt-wb")))
        db.ticketDao().insertTicket(ticket("t6", ticketTypeId = "tt-wb"))
        val model = koin.get<ScanModel>()

        val pending = model.scan("HTIX:/t6") as SecondaryQrRequired
        assertEquals("t6", pending.attendee.ticketId)
        assertFalse(stored("t6").isCheckedIn)

        val paired = model.scan("HTIX:/wristband-6") as CheckInSuccess
        assertEquals(SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED, paired.checkInType)
        assertTrue(stored("t6").isCheckedIn)
        assertEquals("HTIX:/wristband-6", stored("t6").customQrFullCode)
    }
}
