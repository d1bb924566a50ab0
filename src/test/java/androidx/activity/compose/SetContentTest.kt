package androidx.activity.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.j_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetContentTest {
    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Content in post-compiler form (composer m cast to r_2) that records the state it reads. */
    private fun content(label: androidx.compose.runtime.f1_2, seen: MutableList<Any?>) =
        androidx.compose.runtime.internal.a_2({ composer: m, changed: Int ->
            val composerImpl = composer as r_2
            if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                seen += label.value
            } else {
                composerImpl.U()
            }
            Unit
        }, true, 817724619)

    @Test
    fun setContentComposesAndRecomposesPostCompilerContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val label = j_2.n("first")
        val seen = mutableListOf<Any?>()

        k_2.a(activity, content(label, seen))
        idle()
        assertEquals(listOf<Any?>("first"), seen)

        label.value = "second"
        idle()
        assertEquals("second", seen.last())
    }

    @Test
    fun secondSetContentReusesTheComposeViewAndOwnersAreSet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seen = mutableListOf<Any?>()
        k_2.a(activity, content(j_2.n("a"), seen))
        idle()
        val frame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        val first = frame.getChildAt(0)

        k_2.a(activity, content(j_2.n("b"), seen))
        idle()

        assertEquals(1, frame.childCount)
        assertSame(first, frame.getChildAt(0))
        assert(first is ComposeView)
        assertEquals("b", seen.last())
        assertSame(activity, activity.window.decorView.findViewTreeLifecycleOwner())
        assertSame(activity, activity.window.decorView.findViewTreeSavedStateRegistryOwner())
    }
}
