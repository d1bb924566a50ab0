package androidx.activity.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.ResultRegistryOwner

@RunWith(RobolectricTestRunner::class)
class ResultRegistryOwnerLookupTest {
    class HostActivity : ComponentActivity(), ResultRegistryOwner

    private val explicit = object : ResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {}
        }
    }

    @Test
    fun providedOwnerWinsOtherwiseTheHostActivityIsFound() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var fromContext: Any? = null
        var fromLocal: Any? = null
        activity.setContent {
            fromContext = p_2.a(r_2.wrap(currentComposer))
            @Suppress("UNCHECKED_CAST")
            val local = p_2.a.real as androidx.compose.runtime.ProvidableCompositionLocal<Any?>
            CompositionLocalProvider(local provides explicit) {
                fromLocal = p_2.a(r_2.wrap(currentComposer))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, fromContext)
        assertSame(explicit, fromLocal)
    }
}
