package com.ixrirel.hosts.screens

import app.models.AdditionalField
import app.models.EventDocument
import app.models.TicketType2
import app.models.UserDocument
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.UserEntity
import com.ixrirel.hosts.models.CheckInSuccess
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.models.SuccessfulCheckInType
import com.ixrirel.hosts.models.testOrder
import com.ixrirel.hosts.models.testTicket
import com.ixrirel.hosts.screens.event.ReportsTab
import com.ixrirel.hosts.screens.event.ResendEmailConfirmationSheet
import com.ixrirel.hosts.services.TicketCheckInProcessor
import kotlinx.coroutines.flow.first
import com.ixrirel.hosts.screens.event.OrderHistoryScreen
import com.ixrirel.hosts.screens.event.OrderInfoScreen
import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import com.ixrirel.hosts.util.buildImageUrl
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order screens and reports in MainActivity over the signed-in host's own
 * event. The event home that opens them waits in src/pending, so they are pushed through the app's
 * NavigationEmitter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderScreensTest : AppTest() {
    private val koin get() = GlobalContext.get()

    private fun AppDriver.waitForText(text: String, present: Boolean = true) {
        var waited = 0
        while ((text in visibleTexts()) != present && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), (text in visibleTexts()) == present)
    }

    /** Signs the host in and stores their event e1 (date d1, ticket type General) with the given orders, as a sync would. */
    private fun signInWithEvent(vararg orders: com.ixrirel.hosts.db.OrderEntity, ticketTypes: List<TicketType2> = listOf(TicketType2("tt1", "General", 100.0, null, false, false, false))) = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("host@example.com", "host-pass-1")
        val uid = koin.get<LoggedInUserState>().requireUserId()
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        val db = koin.get<AppDatabase>()
        db.eventDao().insertEventsWithDates(uid, listOf(EventDocument("e1", mutableListOf(), "Gala", null).copy(userId = uid, ticketTypes = ticketTypes.toMutableList())))
        db.userDao().insertUser(UserEntity("doc-1", uid, UserDocument("doc-1", uid, "host@example.com", "Hal", "Host", "AU", "0400", "host")))
        db.ticketDao2().insertOrders(orders.toList())
    }

    /** Signs the organiser in (through the sign-in form the start-up check leads to) at the seed gala's first date. */
    private fun signInAtTheGala() {
        driver.start()
        driver.waitForText("Log in")
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        }
        // The sign-in's own navigation settles before a screen is pushed.
        driver.waitFor(1500)
    }

    @Test
    fun orderHistoryListsThisDevicesOrdersAndAllOrdersSortedAndSearched() {
        driver.start()
        val context = koin.get<android.content.Context>()
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "this-device")
        val androidId = koin.get<DeviceInfo2>().getAndroidId()
        signInWithEvent(
            testOrder("o-1", "Priya Patel").copy(deviceId = androidId, completedAt = "2027-03-06T09:00:00.000Z"),
            testOrder("o-2", "Tom Nguyen").copy(deviceId = "another-device", completedAt = "2027-03-05T09:00:00.000Z"),
        )

        koin.get<NavigationEmitter>().replaceWith(OrderHistoryScreen())
        driver.waitForText("Priya Patel")
        assertTrue("Tom Nguyen" !in driver.visibleTexts())
        driver.tap("All orders")
        driver.waitForText("Tom Nguyen")
        val names = { driver.visibleTexts().filter { it == "Priya Patel" || it == "Tom Nguyen" } }
        assertEquals(listOf("Priya Patel", "Tom Nguyen"), names())
        driver.tap("Sort by")
        driver.tap("Oldest first")
        var waited = 0
        while (names().firstOrNull() != "Tom Nguyen" && waited < 10_000) { driver.waitFor(200); waited += 200 }
        assertEquals(listOf("Tom Nguyen", "Priya Patel"), names())
        driver.type("Search", "patel")
        driver.waitForText("Tom Nguyen", present = false)
        assertTrue("Priya Patel" in driver.visibleTexts())
        driver.screenshot(java.io.File("target/screens"), "order-history")
    }

    @Test
    fun reportsShowTheSalesCheckInsAndDeviceCheckInsOfTheStoredTickets() {
        driver.start()
        signInWithEvent(testOrder("o-1", "Priya Patel"))
        runBlocking {
            val db = koin.get<AppDatabase>()
            db.ticketDao().insertTickets(listOf("t-1", "t-2").map { testTicket(it, "Priya Patel", "d1", "o-1", "e1") })
            koin.get<TicketCheckInProcessor>().submitTicket(db.ticketDao().getTicketsForAttendee("t-1").first().single(), true)
        }

        koin.get<NavigationEmitter>().replaceWith(ReportsTab)
        driver.waitForText("2 / 100")
        assertTrue(driver.visibleTexts().toString(), "AUD 20.00" in driver.visibleTexts())
        driver.tap("Check-ins")
        driver.waitForText("1 / 2")
        driver.tap("Device")
        driver.waitForText("Checked in on this device")
        driver.screenshot(java.io.File("target/screens"), "reports-device")
    }

    /** Unticking a ticket type in the report filters limits the sales report to the others. */
    @Test
    fun reportFiltersLimitTheSalesReportToTheChosenTicketTypes() {
        driver.start()
        signInWithEvent(testOrder("o-1", "Priya Patel"), ticketTypes = listOf(TicketType2("tt1", "General", 100.0, null, false, false, false), TicketType2("tt2", "VIP", 100.0, null, false, false, false)))
        runBlocking {
            koin.get<AppDatabase>().ticketDao().insertTickets(listOf(testTicket("t-1", "Priya Patel", "d1", "o-1", "e1"), testTicket("t-2", "Raj Patel", "d1", "o-1", "e1").copy(ticketTypeId = "tt2", ticketTypeName = "VIP")))
        }

        koin.get<NavigationEmitter>().replaceWith(ReportsTab)
        driver.waitForText("2 / 100")
        // The Device tab lists no ticket type (nothing was checked in here), so the names tapped are the sheet's.
        driver.tap("Device")
        driver.tap("Filter")
        driver.waitForText("VIP")
        driver.tap("General")
        driver.tap("Apply")
        driver.tap("Sales")
        driver.waitForText("1 / 100")
        driver.screenshot(java.io.File("target/screens"), "report-filtered")
    }

    /**
     * The order info's Check in all checks in every ticket of the order that is not yet in, and
     * then, all being in, checks them all out (its screen waits for the print and till refund screens).
     */
    @Test
    fun orderInfoChecksTheWholeOrderInThenOut() {
        signInAtTheGala()
        val tickets = koin.get<AppDatabase>().ticketDao()
        runBlocking {
            koin.get<AppDatabase>().ticketDao2().insertOrders(listOf(testOrder("o-1001", "Priya Patel", "ev-gala", "d-gala-1")))
            tickets.insertTickets(listOf(testTicket("t-1001-1", "Priya Patel", "d-gala-1", "o-1001", "ev-gala"), testTicket("t-1001-2", "Raj Patel", "d-gala-1", "o-1001", "ev-gala").copy(checkedIn = true)))
        }
        val model = koin.get<OrderInfoModel> { parametersOf("o-1001") }
        fun checkedIn() = runBlocking { tickets.getTicketsForOrder("o-1001").first().map { it.isCheckedIn } }
        fun waitUntil(done: () -> Boolean) {
            var waited = 0
            while (!done() && waited < 10_000) { driver.waitFor(200); waited += 200 }
            assertTrue(done())
        }
        waitUntil { model.state.value.orderAndTicketsWithFilter?.includedTickets?.size == 2 }

        model.checkInOrOutAllIncluded()
        waitUntil { checkedIn() == listOf(true, true) && model.state.value.orderAndTicketsWithFilter!!.includedTickets.all { it.isCheckedIn } }
        assertEquals(SuccessfulCheckInType.BULK_CHECK_IN, (model.checkInResult.value as CheckInSuccess).checkInType)
        model.checkInOrOutAllIncluded()
        waitUntil { checkedIn() == listOf(false, false) }
    }

    /** With no till terminal connected, Cancel & refund asks for one, and Connect terminal opens the till terminal settings. */
    @Test
    fun aRefundWithNoTillTerminalLeadsToTheTerminalSettings() {
        signInAtTheGala()
        runBlocking { koin.get<AppDatabase>().ticketDao2().insertOrders(listOf(testOrder("o-1001", "Priya Patel", "ev-gala", "d-gala-1"))) }
        koin.get<NavigationEmitter>().replaceWith(OrderInfoScreen("o-1001"))
        driver.waitForText("Order")
        driver.tap("Order")
        driver.tap("Cancel & refund")
        driver.waitForText("Connect terminal")
        driver.tap("Connect terminal")
        driver.waitForText("Scan the terminal QR")
    }

    // The sheet's koinScreenModel(parameters) reaches koin-compose's stable parameter holder, which
    // the served koin-compose 4.1.1 lacks; its adapter (stubs/org/koin/compose/stable) comes with
    // part checkin's branch.
    @Test
    fun resendEmailSheetSendsTheOrderConfirmationToTheOrdersEmail() {
        signInAtTheGala()
        koin.get<NavigationEmitter>().replaceWith(ResendEmailConfirmationSheet("priya@example.com", "o-1001"))
        driver.waitForText("priya@example.com")
        driver.tap("Send")
        var waited = 0
        while (server.store.sentEmails.isEmpty() && waited < 10_000) { driver.waitFor(200); waited += 200 }
        assertEquals("priya@example.com", server.store.sentEmails.single()["to"]?.toString()?.trim('"'))
    }

    /** An order without an email (the box office's 1003) still opens the resend sheet from its info's Resend email. */
    @Test
    fun resendEmailOpensTheSheetForAnOrderWithoutAnEmail() {
        signInAtTheGala()
        runBlocking { koin.get<AppDatabase>().ticketDao2().insertOrders(listOf(testOrder("o-1003", "Mia Brown", "ev-gala", "d-gala-1"))) }
        koin.get<NavigationEmitter>().replaceWith(OrderInfoScreen("o-1003"))
        driver.waitForText("Mia Brown")
        driver.tap("Resend email")
        driver.waitForText("Resend confirmation")
    }

    /** An image the buyer uploaded for an order question opens in the image viewer; OK goes back. */
    @Test
    fun anOrdersUploadedImageOpensInTheImageViewer() {
        signInAtTheGala()
        val photo = "https://cdn.filestackcontent.com/tomPhotoId01"
        runBlocking {
            // The answers show with order access, which the synced event and user record grant.
            val sync = koin.get<EventsSyncService>()
            sync.startSync()
            withTimeout(30_000) { sync.syncStateFlow.first { it.toString().startsWith("Complete") } }
            sync.stopSync()
            val order = testOrder("o-1002", "Tom Nguyen", "ev-gala", "d-gala-1")
            val answers = listOf(AdditionalField(question = "Photo ID", type = AdditionalQuestionType.IMAGE, value = photo))
            koin.get<AppDatabase>().ticketDao2().insertOrders(listOf(order.copy(document = order.document.copy(additionalFields = answers))))
            koin.get<AppDatabase>().ticketDao().insertTickets(listOf(testTicket("t-1002-1", "Tom Nguyen", "d-gala-1", "o-1002", "ev-gala")))
        }
        koin.get<NavigationEmitter>().replaceWith(OrderInfoScreen("o-1002"))
        driver.waitForText("Order")
        driver.tap("Order")
        driver.waitForText(photo)
        driver.tap(photo)
        // The viewer loads the large variant from its address and shows it, not its address.
        val viewer = buildImageUrl(photo, "responsive-2000.webp")!!
        driver.waitForText("OK")
        var waited = 0
        while (server.requests.none { viewer.endsWith(it.removePrefix("GET ")) } && waited < 15_000) { driver.waitFor(200); waited += 200 }
        assertTrue(server.requests.toString(), server.requests.any { viewer.endsWith(it.removePrefix("GET ")) })
        assertTrue(viewer !in driver.visibleTexts())
        driver.tap("OK")
        driver.waitForText("OK", present = false)
        assertTrue(photo in driver.visibleTexts())
    }
}
