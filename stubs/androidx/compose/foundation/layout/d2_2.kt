// Adapter: stands in for the obfuscated name androidx.compose.foundation.layout.d2_2, the real
// PaddingValues (an interface, so d2_2 extends it and of() wraps a real one, e.g. the padding a
// Scaffold hands its content). Member d() is the top padding in dp: both callers (the event list
// and event-date list Scaffold contents) pad their column's top by it, below the top bar.

package androidx.compose.foundation.layout

interface d2_2 : PaddingValues {
    /** calculateTopPadding(), as the raw dp value. */
    fun d(): Float = calculateTopPadding().value

    private class Wrapper(val real: PaddingValues) : d2_2, PaddingValues by real

    companion object {
        @JvmStatic
        fun of(real: PaddingValues): d2_2 = real as? d2_2 ?: Wrapper(real)
    }
}
