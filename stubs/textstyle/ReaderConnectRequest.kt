// Adapter: stands in for androidx.compose.ui.text.style.BaselineShift under this app's renamed
// name textstyle.ReaderConnectRequest (field multiplier).
package textstyle

class ReaderConnectRequest(@JvmField val multiplier: Float)
