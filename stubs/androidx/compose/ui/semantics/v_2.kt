// Adapter: stands in for androidx.compose.ui.semantics.SemanticsProperties under its obfuscated name:
// L is a String key, Error by its place among the keys (nothing that runs sets it).
package androidx.compose.ui.semantics

object v_2 {
    @JvmField
    val L: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
