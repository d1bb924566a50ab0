// Adapter: stands in for keys of androidx.compose.ui.semantics.SemanticsProperties under the
// obfuscated holder i_2: c is SelectableGroup (the Unit key set by Modifier.selectableGroup(), the
// one capture-free foundation semantics block that sets a key to Unit).
package androidx.compose.ui.semantics

object i_2 {
    @JvmField
    val c: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup
}
