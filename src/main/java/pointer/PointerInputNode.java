/*
 * Contract for a node that receives pointer events for a given PointerEventPass and can be told to
 * cancel its pointer input.
 */
package pointer;

import a7.CharElement;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.i_2;

public interface PointerInputNode extends i_2 {
    void cancelPointerInput();

    void processPointerEvent(CharElement characterElement, PointerEventPass pointerEventPass);
}
