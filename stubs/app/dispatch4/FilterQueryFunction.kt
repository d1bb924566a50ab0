// Adapter: stands in for androidx.compose.ui.text.AnnotatedString.Range under this app's renamed
// name app.dispatch4.FilterQueryFunction (fields item, start, end).
package app.dispatch4

class FilterQueryFunction(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)
