/*
 * A PainterNode whose painter is a public field that callers set and replace; getPainter returns
 * whatever it holds at that moment, which is null until first assigned.
 */
package image.compose;

import androidx.compose.ui.layout.o_2;

public final class MutablePainterNode extends PainterNode {
    public androidx.compose.ui.graphics.painter.c_2 painter;

    public MutablePainterNode(androidx.compose.ui.e_2 alignment, o_2 contentScale, float alpha, boolean clip, String contentDescription, coil3.compose.k_2 sizeListener) {
        super(alignment, contentScale, alpha, clip, contentDescription, sizeListener);
    }

    @Override
    public final androidx.compose.ui.graphics.painter.c_2 getPainter() {
        return this.painter;
    }
}
