// Adapter: stands in for the obfuscated name androidx.compose.ui.focus.y_2, the real
// androidx.compose.ui.focus.FocusRequester (a final class, so this wraps one in field real; the
// modifier adapters hand real on to Modifier.focusRequester).
// Members: a(requester) = requestFocus().
package androidx.compose.ui.focus

class y_2 @JvmOverloads constructor(@JvmField val real: FocusRequester = FocusRequester()) {
    companion object {
        /** requestFocus() on the given requester. */
        @JvmStatic
        fun a(requester: y_2) {
            requester.real.requestFocus()
        }
    }
}
