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
import com.ixrirel.hosts.ui.components.ActionButton
import com.ixrirel.hosts.ui.components.CheckInButton
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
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
}
