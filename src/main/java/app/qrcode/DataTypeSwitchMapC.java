/*
 * Builds, once at class load, a table from QrCodeDataType ordinals to case numbers: NUMERIC 1,
 * ALPHANUMERIC 2, BYTE 3.
 */
package app.qrcode;

import qrgenerator.qrkitpainter.QrCodeDataType;

public abstract class DataTypeSwitchMapC {
    // Maps each QrCodeDataType ordinal to its switch case index
    public static final int[] $SwitchMap$qrgenerator$qrkitpainter$QrCodeDataType;

    static {
        int[] mapping = new int[QrCodeDataType.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves its slot at 0
        // while the other slots still fill.
        try {
            mapping[QrCodeDataType.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrCodeDataType.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QrCodeDataType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qrgenerator$qrkitpainter$QrCodeDataType = mapping;
    }
}
