// Stands in for the private top-level values of the library's Transition.kt under the obfuscated
// facade u1_2: b is the lazily started snapshot observer that watches seekable transitions'
// durations (SeekableStateObserver), a the callback it runs when one changes
// (SeekableTransitionStateTotalDurationChanged, the app's merged lambda n_2 kind 2).
package androidx.compose.animation.core

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.z_2

object u1_2 {
    @JvmField
    val a: Function1<Any, Unit> = { state -> androidx.activity.compose.n_2(2).invoke(state) }

    @JvmField
    val b: Lazy<z_2> = lazy(LazyThreadSafetyMode.NONE) {
        z_2(SnapshotStateObserver { it() }.apply { start() })
    }
}
