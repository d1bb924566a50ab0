// Adapter: stands in for androidx.compose.animation.core.AnimationVector2D under its obfuscated
// name l (fields a, b are v1, v2). toReal() gives the library's vector.
package androidx.compose.animation.core

class l(@JvmField var a: Float, @JvmField var b: Float) {
    fun toReal(): AnimationVector2D = AnimationVector2D(a, b)
}
