// Adapter: stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver under its
// obfuscated name z_2: d(scope, onChanged, block) is observeReads.
package androidx.compose.runtime.snapshots

class z_2(@JvmField val real: SnapshotStateObserver) {
    fun d(scope: Any, onValueChangedForScope: Function1<Any, Unit>, block: Function0<Unit>) =
        real.observeReads(scope, onValueChangedForScope, block)
}
