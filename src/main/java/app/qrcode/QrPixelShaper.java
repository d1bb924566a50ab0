/*
 * Produces a Path for one cell from a given Path, a size and the ShapeFlags to apply.
 */
package app.qrcode;

import androidx.compose.ui.graphics.Path;

public interface QrPixelShaper {

    Path createShape(Path path, float size, ShapeFlags shapeFlags);
}
