package app.qrcode;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;

/**
 * The default pixel shaper: a plain square filling the module, whatever its neighbours.
 */
public final class QrShapeProviderDefaults implements QrShapeProvider {
    public static final QrShapeProviderDefaults INSTANCE = new QrShapeProviderDefaults();

    private QrShapeProviderDefaults() {
    }

    @Override
    public Path createShape(Path path, float size, ShapeFlags shapeFlags) {
        path.addRect(new Rect(0f, 0f, size, size), Path.Direction.CounterClockwise);
        return path;
    }
}
