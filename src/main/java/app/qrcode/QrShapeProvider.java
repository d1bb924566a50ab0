/*
 * A QrPixelShaper type that also exposes QrShapeProviderDefaults.INSTANCE as DEFAULT_SHAPER.
 */
package app.qrcode;

public interface QrShapeProvider extends QrPixelShaper {
    public static final QrShapeProviderDefaults DEFAULT_SHAPER = QrShapeProviderDefaults.INSTANCE;
}
