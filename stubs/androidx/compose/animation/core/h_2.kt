// Adapter: stands in for androidx.compose.animation.core.AnimationScope under its obfuscated name
// h_2 (the receiver of an animate(...) block; the app's empty default block only casts to it).
package androidx.compose.animation.core

class h_2(@JvmField val real: AnimationScope<*, *>)
