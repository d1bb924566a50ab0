// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext under this app's renamed name:
// getSize/setSize on packed sizes, getCanvas, and the field transform (a DrawTransform, o8.KoinLogger).
package o8;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class PendingUploadHolder extends DrawContextForwarder {
    public final KoinLogger transform;

    public PendingUploadHolder(DrawContext real) {
        super(real);
        this.transform = new KoinLogger(real.getTransform());
    }
}
