// Adapter: stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated
// name; a(key, value) is its set operator.
package androidx.compose.ui.semantics

typealias a0_2 = SemanticsPropertyReceiver

fun <T> a0_2.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
