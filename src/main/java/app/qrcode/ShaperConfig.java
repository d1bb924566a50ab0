/*
 * Immutable bundle of a Path, a size and the QrPixelShaper whose createShape takes those two along
 * with ShapeFlags.
 */
package app.qrcode;

import androidx.compose.ui.graphics.Path;

public final class ShaperConfig {
    public final Path paths;
    public final QrPixelShaper shaper;
    public final float size;

    public ShaperConfig(Path paths, QrPixelShaper shaper, float size) {
        this.paths = paths;
        this.shaper = shaper;
        this.size = size;
    }
}
