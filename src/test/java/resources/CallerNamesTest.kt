package resources

import app.resources.ButtonStrings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The names callers use (package resources, holder objects) read the app's strings file. */
@RunWith(RobolectricTestRunner::class)
class CallerNamesTest {
    @Test
    fun callerNameOfAnExistingKeyReadsThatKeysText() = runBlocking {
        assertEquals("Try again", getString(Res.string.try_again).trim())
        assertEquals("Sales for VIP have ended.", getString(Res.string.errors_sales_ended_named, "VIP").trim())
        assertEquals("Cancel", getString(ButtonStrings.Cancel.value).trim())
    }

    @Test
    fun appendedEntriesReadBackUpToTheLastOne() = runBlocking {
        assertEquals("OK", getString(Res.string.okay))
        assertEquals("3 tickets", getString(Res.string.ticket_count_other, 3))
        assertEquals("Password entry hint", getString(AppRes.strings.passwordEntryHint))
    }
}
