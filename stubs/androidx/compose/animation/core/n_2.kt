// Adapter: stands in for androidx.compose.animation.core.AnimationVector4D under its obfuscated
// name n_2 (fields a..d are v1..v4). toReal() gives the library's vector.
package androidx.compose.animation.core

class n_2(@JvmField var a: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float) {
    fun toReal(): AnimationVector4D = AnimationVector4D(a, b, c, d)
}
