package navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.l
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventInfo
import navigation.back.CoverOpenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatcherPairTest {
    private val calls = mutableListOf<String>()

    private fun handler(name: String) = l(NavigationEventInfo.None).also { it.d = { calls += name } }

    @Test
    fun backEventGoesToTheEnabledHandlerOfTheNavigationDispatcherUntilRemoved() {
        val dispatcher = NavigationEventDispatcher()
        val input = DirectNavigationEventInput()
        dispatcher.addInput(input)
        // The back-pressed dispatcher is ignored while a navigation dispatcher is present.
        val pressed = OnBackPressedDispatcher()
        val pair = DispatcherPair(CoverOpenState(dispatcher), pressed)
        val screen = handler("screen")
        val sheet = handler("sheet")
        pair.addCallback(screen)
        pair.addCallback(sheet)
        sheet.setBackEnabled(false)

        input.backCompleted()
        assertEquals(listOf("screen"), calls)
        assertEquals(false, pressed.hasEnabledCallbacks())

        pair.removeCallback(screen)
        sheet.setBackEnabled(true)
        input.backCompleted()
        assertEquals(listOf("screen", "sheet"), calls)
    }

    @Test
    fun withoutNavigationDispatcherBackPressGoesToTheHandler() {
        val pressed = OnBackPressedDispatcher()
        val pair = DispatcherPair(null, pressed)
        val screen = handler("screen")
        pair.addCallback(screen)

        pressed.onBackPressed()
        assertEquals(listOf("screen"), calls)

        pair.removeCallback(screen)
        pressed.onBackPressed()
        assertEquals(listOf("screen"), calls)
    }

    @Test
    fun pairNeedsAtLeastOneDispatcher() {
        assertThrows(IllegalArgumentException::class.java) { DispatcherPair(null, null) }
    }
}
