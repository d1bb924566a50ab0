// Adapter: stands in for androidx.compose.ui.text.AnnotatedString under this app's renamed name
// app.dispatch4.ReplacementResolver. It is the real string as a CharSequence; the app reads its
// text and span styles as fields, so they are taken over once, the spans in the app's forms
// (FilterQueryFunction ranges over app.dispatch4.SpanStyle).
package app.dispatch4

import androidx.compose.ui.text.AnnotatedString

class ReplacementResolver(@JvmField val real: AnnotatedString) : CharSequence by real {
    @JvmField
    val text: String = real.text

    @JvmField
    val spanStyles: List<FilterQueryFunction> = real.spanStyles.map { FilterQueryFunction(SpanStyle(it.item), it.start, it.end) }

    override fun toString(): String = real.toString()
}
