/*
 * Mutable holder for an ImageBitmap, a Canvas, a CanvasDrawScope and a long size. The bitmap and
 * canvas start null, size starts at 0, and each instance gets its own draw scope.
 */
package app.qrcode;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class QrPaintState {
    public ImageBitmap brushPaint;
    public final CanvasDrawScope drawBounds = new CanvasDrawScope();
    public long size = 0;
    public Canvas shadow;

    public QrPaintState() {
        LayoutDirection direction = LayoutDirection.Ltr;
    }
}
