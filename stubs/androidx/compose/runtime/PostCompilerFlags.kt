// Adapter: androidx.compose.runtime.updateChangedFlags (Kotlin-internal) as app Kotlin code in
// post-compiler form imports and calls it (screens/event TabItems.kt); hands on to j_2.C.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = j_2.C(flags)
