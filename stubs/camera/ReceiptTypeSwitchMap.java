// Stands in for CameraX's DynamicRange (an encoding and a bit depth) under the R8 name
// camera.ReceiptTypeSwitchMap; CameraX is not served.
package camera;

import java.util.Objects;

public final class ReceiptTypeSwitchMap {
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HLG = 3;
    public static final int ENCODING_HDR10 = 4;
    public static final int ENCODING_HDR10_PLUS = 5;
    public static final int ENCODING_DOLBY_VISION = 6;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final int BIT_DEPTH_10_BIT = 10;

    public static final ReceiptTypeSwitchMap SDR = new ReceiptTypeSwitchMap(ENCODING_SDR, BIT_DEPTH_8_BIT);
    public static final ReceiptTypeSwitchMap HLG_10_BIT = new ReceiptTypeSwitchMap(ENCODING_HLG, BIT_DEPTH_10_BIT);
    public static final ReceiptTypeSwitchMap HDR10_10_BIT = new ReceiptTypeSwitchMap(ENCODING_HDR10, BIT_DEPTH_10_BIT);
    public static final ReceiptTypeSwitchMap HDR10_PLUS_10_BIT = new ReceiptTypeSwitchMap(ENCODING_HDR10_PLUS, BIT_DEPTH_10_BIT);
    public static final ReceiptTypeSwitchMap DOLBY_VISION_10_BIT = new ReceiptTypeSwitchMap(ENCODING_DOLBY_VISION, BIT_DEPTH_10_BIT);
    public static final ReceiptTypeSwitchMap DOLBY_VISION_8_BIT = new ReceiptTypeSwitchMap(ENCODING_DOLBY_VISION, BIT_DEPTH_8_BIT);

    public final int encoding;
    public final int bitDepth;

    public ReceiptTypeSwitchMap(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReceiptTypeSwitchMap && ((ReceiptTypeSwitchMap) o).encoding == encoding
                && ((ReceiptTypeSwitchMap) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, bitDepth);
    }

    @Override
    public String toString() {
        return "DynamicRange@" + encoding + "/" + bitDepth;
    }
}
