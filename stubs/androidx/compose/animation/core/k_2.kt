// Adapter: stands in for androidx.compose.animation.core.AnimationVector1D under its obfuscated
// name k_2 (the app reads its value as field a; a(index) is get(index)). toReal() gives the
// library's vector.
package androidx.compose.animation.core

class k_2(@JvmField var a: Float) {
    fun a(index: Int): Float = if (index == 0) a else 0f

    fun toReal(): AnimationVector1D = AnimationVector1D(a)
}
