package androidx.activity.compose

import android.content.ContextWrapper
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {
    @Test
    fun theHostActivityIsFoundThroughWrappedContextsButNotFromTheApplication() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var throughWrapper: Any? = "unset"
        var fromApplication: Any? = "unset"
        activity.setContent {
            CompositionLocalProvider(LocalContext provides ContextWrapper(ContextWrapper(activity))) {
                throughWrapper = r_2.wrap(currentComposer).k(o_2.a)
            }
            CompositionLocalProvider(LocalContext provides activity.application) {
                fromApplication = r_2.wrap(currentComposer).k(o_2.a)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, throughWrapper)
        assertNull(fromApplication)
    }
}
