// Adapter: stands in for the obfuscated name androidx.compose.ui.platform.g2_2, the real
// SoftwareKeyboardController (the keyboard controller the app's lambdas hold; an interface, so
// g2_2 extends it and of() wraps a real one).

package androidx.compose.ui.platform

interface g2_2 : SoftwareKeyboardController {
    private class Wrapper(val real: SoftwareKeyboardController) : g2_2, SoftwareKeyboardController by real

    companion object {
        @JvmStatic
        fun of(real: SoftwareKeyboardController): g2_2 = real as? g2_2 ?: Wrapper(real)
    }
}
