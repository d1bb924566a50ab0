package app.qrcode;

import androidx.compose.ui.graphics.j_2;

/**
 * All three fields are final and set once in the constructor.
 */
public final class ShaperConfig {
    public final j_2 paths;
    public final QrPixelShaper shaper;
    public final float size;

    public ShaperConfig(j_2 paths, QrPixelShaper shaper, float size) {
        this.paths = paths;
        this.shaper = shaper;
        this.size = size;
    }
}
