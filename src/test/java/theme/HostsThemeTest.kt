package theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HostsThemeTest {
    @Test
    fun rootThemeReachesPlainAndPostCompilerCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var primary: Color? = null
        var body: TextStyle? = null
        var sectionTitle: TextStyle? = null
        var scheme: q1_2? = null
        var typography: pc_2? = null
        activity.setContent {
            HostsTheme {
                primary = MaterialTheme.colorScheme.primary
                body = MaterialTheme.typography.bodyMedium
                sectionTitle = MaterialTheme.typography.sectionTitle
                // What post-compiler code reads: composer.k(s1_2.a) as q1_2, k(rc_2.a) as pc_2.
                val composer = r_2.wrap(currentComposer)
                scheme = composer.k(s1_2.a) as q1_2
                typography = composer.k(rc_2.a) as pc_2
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ui.colors.ThemeColors.Primary, primary)
        assertEquals(ui.colors.ThemeColors.Primary.value.toLong(), scheme!!.a)
        assertNotNull(body!!.fontFamily)
        assertEquals(body!!.fontFamily, sectionTitle!!.fontFamily)
        assertSame(body, typography!!.k.real)
        // A post-compiler style helper keeps the theme's font.
        assertEquals(body!!.fontFamily, TextStyles.sectionText(typography!!).real.fontFamily)
    }
}
