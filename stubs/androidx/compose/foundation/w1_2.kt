// Adapter: stands in for androidx.compose.foundation.ScrollState under its obfuscated name w1_2
// (the library class is final, so this holds the real state, made with the initial offset).
package androidx.compose.foundation

class w1_2(initial: Int) {
    @JvmField
    val real: ScrollState = ScrollState(initial)
}
