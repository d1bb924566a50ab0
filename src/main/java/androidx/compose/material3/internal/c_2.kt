package androidx.compose.material3.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import savedstate.SavedStateRegistryControllerImpl

/**
 * Lifecycle observers; [kind] picks the target. Kind 4 lets a saved-state registry controller
 * save state only between ON_START and ON_STOP.
 */
class c_2(private val target: Any, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            4 -> {
                val controller = target as SavedStateRegistryControllerImpl
                if (event == Lifecycle.Event.ON_START) {
                    controller.enabled = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    controller.enabled = false
                }
            }
            else -> throw IllegalStateException("Unknown observer $kind")
        }
    }
}
