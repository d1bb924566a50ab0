/*
 * Attaches a saved-state controller to its owner's lifecycle once, and only while the owner is
 * still in the INITIALIZED state.
 */
package savedstate

import android.os.Bundle
import androidx.compose.material3.internal.c_2
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import sync.SyncObject

class SavedStateRegistryControllerImpl(
    val owner: SavedStateOwner,
    val onAttach: () -> Unit
) {

    var isAttached = false
    var savedState: Bundle? = null
    var restored = false
    val lock = SyncObject(28)
    val providers = LinkedHashMap<Any?, Any?>()
    var enabled = true

    fun performAttach() {
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!isAttached) { "SavedStateRegistry was already attached." }
        // onAttach runs before the observer is registered and before isAttached is set, so if it
        // throws, a later call can still attempt the attach.
        onAttach()
        owner.lifecycle.addObserver(c_2(this, 4))
        isAttached = true
    }
}
