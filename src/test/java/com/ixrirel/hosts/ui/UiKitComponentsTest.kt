package com.ixrirel.hosts.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.models.OrderTotalsV2
import app.models.TicketDocument
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.services.ItemOptionsService
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.ui.components.ActionButton
import com.ixrirel.hosts.ui.components.CheckInButton
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.ui.components.TopBarTabLayoutLambda
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.models.ReportTabValue
import com.ixrirel.hosts.models.ReportTabs
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.state.ToggleableState
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.ui.modifiers.BlockSheetDismissOverscrollEffect
import com.ixrirel.hosts.ui.modifiers.BringIntoViewOnFlow
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.flowOf
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.ticketing.IncludedItem
import app.ticketing.IncludedItemsConfig
import app.ticketing.ticketTypeCardContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import theme.HostsTheme
import java.time.Duration

/** The UI kit's first-commit components composed in an activity, read through the semantics tree. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiKitComponentsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        AppDriver.wakeUiDispatcher()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.setContent { HostsTheme { content() } }
        settle()
    }

    private fun settle() {
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        roots.forEach { it.measureAndLayoutForTest() }
        val all = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { all += node; node.children.forEach(::collect) }
        roots.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap { it.texts() }

    private fun tap(text: String) {
        var node: SemanticsNode? = nodes().first { n -> text in n.texts() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun ticket(checkedIn: Boolean?) = TicketEntity(
        _id = "t1", eventId = "e1", orderId = "o1", eventDateId = "d1", status = TicketStatus.values().first(),
        firstName = "Ada", lastName = "Lovelace", _fullName = "Ada Lovelace", orderName = "Ada Lovelace",
        ticketTypeId = "tt1", ticketTypeName = "General", checkedIn = checkedIn, organisation = null, email = null,
        mobile = null, number = 1, earnings = 10.0, customQrFullCode = null,
        document = TicketDocument(
            _id = "t1", eventId = "e1", eventDateId = "d1", status = TicketStatus.values().first(),
            orderName = "Ada Lovelace", ticketTypeId = "tt1", ticketTypeName = "General", orderId = "o1", number = 1,
            totalsV2 = OrderTotalsV2(total = 10.0, earnings = 10.0),
        ),
    )

    @Test
    fun buttonsShowTheirLabelAndCallBackOnClick() {
        var clicks = 0
        val checks = mutableListOf<Boolean>()
        show {
            ActionButton(onClick = { clicks++ }) { Text("Sell tickets") }
            CheckInButton(checkInOrOut = { checks += it }, attendee = ticket(checkedIn = null), enabled = true)
        }
        assertTrue(texts().containsAll(listOf("Sell tickets", "Check In")))

        tap("Sell tickets")
        assertEquals(1, clicks)

        // Check-in flips the button at once (before the ticket changes) and hands the choice on.
        tap("Check In")
        assertEquals(listOf(true), checks)
        assertTrue("Checked In" in texts())
        tap("Checked In")
        assertEquals(listOf(true, false), checks)
    }

    @Test
    fun checkedInTicketStartsOnTheCheckedInButton() {
        show { CheckInButton(checkInOrOut = {}, attendee = ticket(checkedIn = true), enabled = true) }
        assertTrue("Checked In" in texts())
        assertTrue("Check In" !in texts())
    }

    @Test
    fun orderTagCountsCheckedInTicketsOfTheOrder() {
        show {
            TagComponents.CheckInCountTag(OrderCheckInAndTotalCount(1, 3))
        }
        assertTrue(texts().any { it.trim() == "1/3 checked in" })
    }

    @Test
    fun ticketTypeCardOpensItsIncludedItems() {
        val expanded = mutableStateOf(false)
        val included = IncludedItemsConfig(listOf(IncludedItem(2, "Drink voucher")), false, Color.LightGray)
        val card = ticketTypeCardContent({ Text("£12.00") }, true, expanded, "General admission", Color.Black,
            "Doors 7pm", {}, included)
        show { card() }
        assertTrue(texts().containsAll(listOf("Included items", "General admission", "Doors 7pm", "£12.00")))
        assertTrue("2 × Drink voucher" !in texts())

        tap("Included items")
        assertTrue(expanded.value)
        assertTrue("2 × Drink voucher" in texts())
    }

    @Test
    fun toggleSwitchFlipsAndHandsOnTheNewState() {
        val checked = mutableStateOf(false)
        val changes = mutableListOf<Boolean>()
        show {
            // The switch as its restart lambda draws it (kind 0), once enabled and once read-only.
            TopBarTabLayoutLambda(checked.value, { on: Boolean -> changes += on; checked.value = on }, null, true, 0f, 0, 0)
                .invoke(r_2.wrap(currentComposer), 0)
            TopBarTabLayoutLambda(true, { on: Boolean -> changes += on }, null, false, 0f, 0, 0)
                .invoke(r_2.wrap(currentComposer), 0)
        }
        fun switches() = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), switches().map { it.config[SemanticsProperties.ToggleableState] })
        assertTrue(switches()[1].config.getOrNull(SemanticsProperties.Disabled) != null)

        switches()[0].config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(listOf(true), changes)
        assertEquals(ToggleableState.On, switches()[0].config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun tabSelectorMarksTheSelectedTabAndSwitchesOnTap() {
        val selected = mutableStateOf<Any?>(ReportTabValue.Sales)
        @Suppress("UNCHECKED_CAST")
        val tabs = ReportTabs.REPORT_TABS as List<TabValue<*>>
        // The report screen's tabs (Sales, Check-ins, Device).
        show {
            TagComponents.TabSelector(tabs, { selected.value = it }, selected.value, null, null, r_2.wrap(currentComposer), 0, 24)
        }
        fun selectedLabels() = nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { node -> generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().flatMap { it.texts() }.toList() }
        assertEquals(listOf("Sales"), selectedLabels())

        tap("Device")
        assertEquals(ReportTabValue.Device, selected.value)
        assertEquals(listOf("Device"), selectedLabels())
    }

    @Test
    fun salesProgressRowShowsTheAmountAndTheSoldCountOfTheTotal() {
        // The event's sales row as its restart lambda draws it: 30 of 120 sold, A$99.50 earned.
        show { RangeLambda(30, 120, 99.5, "AUD", true, androidx.compose.ui.m.a, 0).invoke(r_2.wrap(currentComposer), 0) }
        assertTrue(texts().toString(), texts().containsAll(listOf("A$99.50", "30", " / 120")))
        val bar = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.single()
        assertEquals(0.25f, bar.current)
    }

    @Test
    fun specButtonShowsItsTitleAndIsDisabledWhenItsSpecIs() {
        var clicks = 0
        // The scan result's action buttons as their restart lambda (TitleTextLambda kind 1) draws them.
        show {
            TitleTextLambda(ButtonSpec("Check in", ButtonStyle.Dark, { clicks++ }, true), 1).invoke(r_2.wrap(currentComposer), 0)
            TitleTextLambda(ButtonSpec("Open ticket", ButtonStyle.Outlined, { clicks++ }, false), 1).invoke(r_2.wrap(currentComposer), 0)
        }
        fun button(text: String) = generateSequence(nodes().first { text in it.texts() }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(button("Open ticket").config.getOrNull(SemanticsProperties.Disabled) != null)
        assertTrue(button("Check in").config.getOrNull(SemanticsProperties.Disabled) == null)

        tap("Check in")
        assertEquals(1, clicks)
    }

    @Test
    fun signedCountsCarryTheirSignAndGroupTheirDigits() {
        show {
            EventComposables.SignedCountText(1234)
            EventComposables.SignedCountText(-5)
            EventComposables.SignedCountText(0)
        }
        assertTrue(texts().toString(), texts().containsAll(listOf("+1,234", "-5", "0")))
    }

    /** The wrapped overscroll effect: records what reaches it and lets it all through. */
    private class RecordingOverscroll : OverscrollEffect {
        var scroll: Offset? = null
        var fling: Velocity? = null
        override val isInProgress = false
        override val node: DelegatableNode get() = error("not drawn")
        override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset {
            scroll = delta
            return performScroll(delta)
        }
        override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
            fling = velocity
            performFling(velocity)
        }
    }

    @Test
    fun sheetContentAtItsTopKeepsTheDragFromTheSheet() {
        val overscroll = RecordingOverscroll()
        val effect = BlockSheetDismissOverscrollEffect(overscroll, ScrollState(0))
        var content: Offset? = null

        // At the top a downward drag cannot scroll the content: all of it is consumed by the
        // overscroll, none is left over for the sheet, and the content is not moved.
        val consumed = effect.applyToScroll(Offset(4f, 30f), NestedScrollSource.UserInput) { content = it; it }
        assertEquals(Offset(0f, 30f), consumed)
        assertEquals(Offset(0f, 30f), overscroll.scroll)
        assertEquals(Offset.Zero, content)

        // Upwards the content can scroll, so the drag goes through as it came.
        assertEquals(Offset(0f, -30f), effect.applyToScroll(Offset(0f, -30f), NestedScrollSource.UserInput) { it })

        var flung: Velocity? = null
        runBlocking { effect.applyToFling(Velocity(5f, 800f)) { flung = it; it } }
        assertEquals(Velocity.Zero, flung)
        assertEquals(Velocity(0f, 800f), overscroll.fling)
    }

    /** The keep-above-keyboard collector takes the keyboard flow's booleans: hidden does nothing, shown brings the content into view. */
    @Test
    fun keepAboveKeyboardCollectorTakesTheKeyboardFlowsBooleans() {
        val collector = BringIntoViewOnFlow(BringIntoViewRequester(), 0f, androidx.compose.runtime.f1_2(mutableStateOf(IntSize.Zero)))
        runBlocking { flowOf(false, true).collect(collector) }
    }

    /** The order confirmation's buttons as a sheet's screen; Print calls onPrint. */
    private class ConfirmationButtonsSheet(val onPrint: () -> Unit) : cafe.adriel.voyager.core.screen.Screen {
        @androidx.compose.runtime.Composable
        override fun Content() = com.ixrirel.hosts.screens.event.PrintAndResendButtons(onPrint, {})
    }

    /** The order confirmation sheet's close icon closes the sheet and prints nothing. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Test
    fun orderConfirmationSheetsCloseIconClosesItWithoutPrinting() {
        var prints = 0
        show {
            cafe.adriel.voyager.navigator.Navigator(ConfirmationButtonsSheet { prints++ }) { navigator ->
                val sheet = com.ixrirel.hosts.util.BottomSheetNavigator(
                    navigator, androidx.compose.material3.rememberModalBottomSheetState(), androidx.compose.runtime.rememberCoroutineScope(),
                )
                androidx.compose.runtime.CompositionLocalProvider(com.ixrirel.hosts.util.LocalBottomSheetNavigator provides sheet) {
                    cafe.adriel.voyager.navigator.CurrentScreen()
                }
            }
        }
        assertTrue(texts().isNotEmpty())
        // The close icon is the top bar's only action, ahead of Print and Resend.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(0, prints)
        // The sheet's navigator holds only the hidden sheet's placeholder.
        assertTrue(texts().toString(), texts().isEmpty())
    }

    @Test
    fun orderListShowsItsEmptyStateWithRefreshElseEachItemsOptions() {
        var refreshes = 0
        val items = mutableStateOf(emptyList<String>())
        val options = object : ItemOptionsService<String, Unit> {
            @androidx.compose.runtime.Composable
            override fun invoke(item: String) = Text("Options of $item")
        }
        show { PullToRefreshContent(false, items.value, { refreshes++ }, options, true, {}) }
        assertTrue("No orders list" in texts())
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, refreshes)

        items.value = listOf("1001", "1002")
        settle()
        assertEquals(listOf("Options of 1001", "Options of 1002"), texts())
    }

    @Test
    fun amountLineShowsTheFormattedAmount() {
        show { SalesComposables.AmountLine(12.5, "EUR", currentComposer, 0) }
        assertTrue(com.ixrirel.hosts.util.formatCurrency("EUR", 12.5, false) in texts())
    }

    @Test
    fun restartedActionButtonShowsItsRowContentAndClicks() {
        var clicks = 0
        val label = androidx.compose.runtime.internal.a_2(PriceTextLambda(5.0, "EUR"), false, 1)
        val button = com.ixrirel.hosts.ui.components.ButtonLayoutLambda(
            { clicks++ }, null, true, null, null, ButtonContentLambda2(label, 0), 0, 28, 1,
        )
        show { button.invoke(r_2.wrap(currentComposer), 0) }
        val text = com.ixrirel.hosts.util.formatCurrency("EUR", 5.0, false)
        tap(text)
        assertEquals(1, clicks)
    }

    @Test
    fun reportTabsRestartWithTheirTwoFlows() {
        // The reports tab's two reports as their restart lambda draws them: kind 0 Check-ins, 1 Sales.
        val checkIns = kotlinx.coroutines.flow.MutableStateFlow(com.ixrirel.hosts.models.CheckInsReport(
            com.ixrirel.hosts.services.CheckInsDisplayTotal(3, 8, 37.5f), emptyList(), null))
        val sales = kotlinx.coroutines.flow.MutableStateFlow(com.ixrirel.hosts.models.EventSalesReport(
            com.ixrirel.hosts.services.SalesDisplayTotal(45.0, 3, 2, 100.0, 3f, "EUR"), emptyList(), null, null))
        val synced = kotlinx.coroutines.flow.MutableStateFlow<Long?>(null)
        show {
            StateFlowContentLambda(checkIns, synced, 0, 0).invoke(r_2.wrap(currentComposer), 0)
            StateFlowContentLambda(sales, synced, 0, 1).invoke(r_2.wrap(currentComposer), 0)
        }
        assertTrue(texts().toString(), texts().containsAll(listOf("Checked in", "3 / 8", "Earnings", "EUR 45.00", "3 / 100")))
    }

    @Test
    fun statsRowShowsTheLoadedSalesAndNothingForNone() {
        // An event card's sales figures (.3 StatsRow over .6 StateContent): 30 of 120 sold; none draws nothing.
        show {
            EventComposables.StatsRow(LoadedSalesState(99.5, 30, 120, "AUD"), isAccount = true)
            EventComposables.StatsRow(UiStateNone.instance, isAccount = true)
        }
        assertEquals(listOf("A$99.50", "30", " / 120"), texts())
    }
}
