// Adapter: stands in for androidx.compose.ui.text.style.TextGeometricTransform under this app's
// package textstyle (fields scaleX, skewX).
package textstyle

class TextGeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
