/*
 * A PainterNode that always paints the given asyncPainter at full alpha with clipping on, and
 * forwards the node's lifecycle callbacks to it: O0 stores the scope from K0 in the painter's g
 * and then calls a(), P0 calls t(), and Q0 calls i(null).
 */
package image.compose;

import androidx.compose.ui.layout.o_2;

import kotlinx.coroutines.CoroutineScope;

public final class AsyncImagePainterNode extends PainterNode {
    public final coil3.compose.h_2 asyncPainter;

    public AsyncImagePainterNode(coil3.compose.h_2 asyncPainter, androidx.compose.ui.e_2 alignment, o_2 contentScale, coil3.compose.k_2 sizeListener) {
        super(alignment, contentScale, 1.0f, true, "", sizeListener);
        this.asyncPainter = asyncPainter;
    }

    @Override
    public final androidx.compose.ui.graphics.painter.c_2 getPainter() {
        return this.asyncPainter;
    }

    @Override
    public final void O0() {
        CoroutineScope scope = K0();
        coil3.compose.h_2 painter = this.asyncPainter;
        painter.g = scope;
        painter.a();
    }

    @Override
    public final void P0() {
        this.asyncPainter.t();
    }

    @Override
    public final void Q0() {
        this.asyncPainter.i(null);
    }
}
