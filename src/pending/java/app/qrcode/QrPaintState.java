package app.qrcode;

import androidx.compose.ui.graphics.b_2;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.unit.LayoutDirection;
import app.graphics.DrawBounds;

/**
 * Mutable holder. size starts at 0, and brushPaint and shadow start null until assigned.
 */
public final class QrPaintState {
    public g_2 brushPaint;
    public final DrawBounds drawBounds = new DrawBounds();
    public long size = 0;
    public b_2 shadow;

    public QrPaintState() {
        LayoutDirection direction = LayoutDirection.Ltr;
    }
}
