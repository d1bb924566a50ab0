package app.qrcode;

import androidx.compose.ui.graphics.j_2;
import androidx.compose.ui.graphics.q0_2;

public interface QrPixelShaper {

    /**
     * Produces the result for the given size and ShapeFlags. See ShapeFlags for how the mask sets
     * defaults.
     */
    q0_2 createShape(j_2 path, float size, ShapeFlags shapeFlags);
}
