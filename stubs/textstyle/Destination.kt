// Adapter: stands in for androidx.compose.ui.text.style.TextDecoration under this app's renamed
// name textstyle.Destination (field mask: 1 underline, 2 line-through).
package textstyle

import androidx.compose.ui.text.style.TextDecoration

class Destination(@JvmField val mask: Int) {
    companion object {
        @JvmStatic
        fun of(real: TextDecoration): Destination =
            Destination((if (TextDecoration.Underline in real) 1 else 0) or (if (TextDecoration.LineThrough in real) 2 else 0))
    }
}
