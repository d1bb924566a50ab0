// Stands in for androidx.compose.ui.input.pointer.PointerEvent under this app's renamed name
// (a7.CharElement): one pointer event as a pointer-input node receives it.
package a7;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class CharElement {
    public final PointerEvent real;

    public CharElement(PointerEvent real) {
        this.real = real;
    }
}
