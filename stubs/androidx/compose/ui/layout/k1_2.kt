// Stands in for androidx.compose.ui.layout.Placeable under its obfuscated name: fields a and b
// are the measured width and height; real is what a placement scope places.
package androidx.compose.ui.layout

class k1_2(@JvmField val real: Placeable) {
    @JvmField
    val a: Int = real.width

    @JvmField
    val b: Int = real.height
}
