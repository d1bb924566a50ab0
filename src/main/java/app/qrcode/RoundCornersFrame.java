/*
 * Frame style with fixed values: corner 0.2, width 1.0 and all four corners on. It has no fields,
 * so any two instances are equal.
 */
package app.qrcode;

import app.compose.support.ComposeHelpers;

public final class RoundCornersFrame {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RoundCornersFrame && Float.compare(0.2F, 0.2F) == 0 && Float.compare(1.0F, 1.0F) == 0;
    }

    public int hashCode() {
        // The hash mixes the same constants through ComposeHelpers, so it is one fixed value for
        // every instance, matching equals.
        return ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixFloatHash(1.0F, Float.hashCode(0.2F) * 31, 31), 31, true), 31, true), 31, true) + Boolean.hashCode(true);
    }

    public String toString() {
        return "RoundCornersFrame(corner=0.2, width=1.0, topLeft=true, bottomLeft=true, topRight=true, bottomRight=true)";
    }
}
