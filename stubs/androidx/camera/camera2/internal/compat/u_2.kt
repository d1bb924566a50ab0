// Stands in for androidx.activity.compose.internal.BackHandlerCompat as the older navigationevent
// alpha knew it (R8 moved it to this obfuscated name): one back handler seen by both dispatchers,
// b for the OnBackPressedDispatcher (OnBackPressedCallback) and c for the navigation event
// dispatcher (navigation.NavigationCallback); a completed back from either calls q().
package androidx.camera.camera2.internal.compat

import androidx.activity.OnBackPressedCallback
import androidx.navigationevent.NavigationEventInfo
import navigation.NavigationCallback

abstract class u_2(@JvmField val a: NavigationEventInfo) {
    @JvmField
    val b: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = q()
    }

    @JvmField
    val c: NavigationCallback = object : NavigationCallback(a, true) {
        override fun onBackCompleted() = q()
    }

    /** onBackCompleted */
    abstract fun q()

    /** Enables or disables both callbacks. */
    fun setBackEnabled(enabled: Boolean) {
        b.isEnabled = enabled
        c.isBackEnabled = enabled
    }
}
