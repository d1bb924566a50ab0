// Adapter: stands in for androidx.compose.ui.text.style.TextForegroundStyle under this app's
// renamed name textstyle.PrintResult (a solid colour; getColor() is the packed Color).
package textstyle

class PrintResult(private val color: Long) {
    fun getColor(): Long = color
}
