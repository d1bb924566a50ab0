/*
 * Ball style fixed at radius 0.2 with all four corners enabled. It has no fields, so every
 * instance equals every other and toString is constant.
 */
package app.qrcode;

import app.compose.support.ComposeHelpers;

public final class RoundCornersQrBall {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof RoundCornersQrBall && Float.compare(0.2F, 0.2F) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts from the radius hash, folds in three corner flags and then adds the
        // fourth flag's hash. The result is one constant for all instances.
        int result = Float.hashCode(0.2F) * 31;
        result = ComposeHelpers.mixBooleanHash(result, 31, true);
        result = ComposeHelpers.mixBooleanHash(result, 31, true);
        result = ComposeHelpers.mixBooleanHash(result, 31, true);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public String toString() {
        return "RoundCornersQrBall(radius=0.2, topLeft=true, bottomLeft=true, topRight=true, bottomRight=true)";
    }
}
