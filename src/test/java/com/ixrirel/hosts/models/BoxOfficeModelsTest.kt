package com.ixrirel.hosts.models

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.text.input.TextFieldValue
import app.models.OrderDocument
import app.models.OrderTotalsV2
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The sell quantities (limits, sold-out types), the order history (sort, tabs, search), the order email resend and connecting a till terminal, through the models as Koin builds them against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BoxOfficeModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser").also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun sellQuantitiesKeepToTheLimitAndASoldOutTypeTakesNone() {
        server.sellOut("ev-gala", "tt-vip")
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

    private fun order(id: String, device: String?, minute: Int, name: String, status: OrderStatus = OrderStatus.Complete, dateId: String = "d1") = OrderEntity(
        _id = id, eventId = "e1", eventDateId = dateId, status = status, earnings = 10.0, donationTotalAfterTax = 0.0,
        firstName = name.substringBefore(' '), lastName = name.substringAfter(' '), _fullName = name, orderName = name,
        organisation = null, email = null, mobile = null, salesChannel = SalesChannel.BoxOffice, deviceId = device,
        completedAt = "2026-03-01T10:%02d:00.000Z".format(minute), lastFour = null,
        document = OrderDocument(
            _id = id, orderName = name, status = status, paymentGateway = "cash", currency = "AUD",
            financialStatus = FinancialStatus.values().first(), manualOrder = false, totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    @Test
    fun historyListsThisDevicesOrdersNewestFirstThenSortsSwitchesTabAndSearches() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        koin.get<SelectedEventState>().selectEvent("e1", "d1", "AU", "gala")
        runBlocking {
            koin.get<AppDatabase>().ticketDao2().insertOrders(listOf(
                order("o1", "device-1", 1, "Ada Lovelace"), order("o2", "device-2", 2, "Grace Hopper"),
                order("o3", "device-1", 3, "Alan Turing"), order("o4", "device-1", 4, "Edsger Dijkstra", status = OrderStatus.values().first { it != OrderStatus.Complete }),
                order("o5", "device-1", 5, "Barbara Liskov", dateId = "d2"),
            ))
        }
        val model = koin.get<OrderHistoryModel>()
        fun ids(expected: List<String>) = awaitModel({ (model.results.value as List<*>).map { (it as OrderEntity)._id } }) { it == expected && !model.state.value.loading }

        // Completed box-office orders of this device and event date only, newest first.
        ids(listOf("o3", "o1"))
        model.toggleSort(OrderHistorySort.OldestFirst)
        ids(listOf("o1", "o3"))
        model.selectTab(OrderHistoryTab.All)
        ids(listOf("o1", "o2", "o3"))
        model.updateSearch(TextFieldValue("grace"))
        ids(listOf("o2"))
    }

    @Test
    fun resendSendsToTheOrdersEmailOrReportsWhyNot() {
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-2", "AU", "harbour-gala-night")
        var result: Result<Unit>? = null
        koin.get<ResendEmailConfirmationSheetModel> { parametersOf("o-1003") }.sendOrderEmail { result = it }
        awaitModel({ result }) { it != null }
        assertEquals(true, result!!.isSuccess)
        assertEquals("\"mia@example.com\"", server.store.sentEmails.last()["to"].toString())

        // An order the backend does not know: the failure reaches the sheet.
        result = null
        koin.get<ResendEmailConfirmationSheetModel> { parametersOf("o-missing") }.sendOrderEmail { result = it }
        awaitModel({ result }) { it != null }
        assertEquals("Could not send order email", result!!.exceptionOrNull()?.message)
    }

    private fun TillTerminalSettingsModel.awaitState(done: (TerminalLoadingState<TillTerminal>) -> Boolean) = awaitModel({ terminalStateView.value }, done)

    @Test
    fun aRegisteredTerminalIsCheckedSavedAndForgottenAndOthersAreRefused() {
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1") }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val service = koin.get<TillTerminalService>()
        val model = koin.get<TillTerminalSettingsModel>()
        model.awaitState { it == TerminalLoadingState.Empty }

        model.connect("   ")
        assertEquals(TillTerminalErrorType.INVALID_TERMINAL, (model.terminalStateView.value as TerminalError).type)

        model.connect("till-404")
        val refused = model.awaitState { it is TerminalError } as TerminalError
        assertEquals(TillTerminalErrorType.INVALID_TERMINAL, refused.type)
        assertEquals("Terminal TILL-404 is not registered", refused.message)

        // The number is trimmed and upper-cased before it is checked.
        model.connect(" till-001 ")
        model.awaitState { it == TerminalLoadingState.Success(TillTerminal("TILL-001", "")) }
        assertEquals("TILL-001", runBlocking { service.getTerminalId() })
        koin.get<TillTerminalSettingsModel>().awaitState { it == TerminalLoadingState.Success(TillTerminal("TILL-001", "")) }

        model.disconnect()
        model.awaitState { it == TerminalLoadingState.Empty }
        assertNull(runBlocking { service.getTerminalId() })
    }
}
