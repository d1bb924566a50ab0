/*
 * Immutable set of eight boolean options for shaping a cell: four corners, rounding, corner
 * radius, stroke and an extra flag. It is built either directly or from a bit mask. Equality and
 * hashing use all eight values, so equal settings can serve as one key.
 */
package app.qrcode;

import app.compose.support.ComposeHelpers;

public final class ShapeFlags {
    /**
     * Mask 255 sets every bit the mask constructor reads, so all eight flags of DEFAULT are false.
     */
    public static final ShapeFlags DEFAULT = new ShapeFlags(255, false, false);
    public final boolean bottomLeft;
    public final boolean bottomRight;
    public final boolean extra;
    public final boolean roundedCorner;
    public final boolean topLeft;
    public final boolean topRight;
    public final boolean withCornerRadius;
    public final boolean withStroke;

    public ShapeFlags(boolean topLeft, boolean bottomLeft, boolean topRight, boolean bottomRight, boolean roundedCorner, boolean withCornerRadius, boolean withStroke, boolean extra) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.roundedCorner = roundedCorner;
        this.withCornerRadius = withCornerRadius;
        this.withStroke = withStroke;
        this.extra = extra;
    }

    // Each set bit of defaultsMask turns the matching flag off
    public ShapeFlags(int defaultsMask, boolean roundedCorner, boolean withStroke) {
        // Bits 1, 2, 4, 8 and 32 clear topLeft, bottomLeft, topRight, bottomRight and
        // withCornerRadius; when unset, those flags are true. Bits 16 and 64 force roundedCorner
        // and withStroke to false; when unset, those two keep the arguments. Extra is always false
        // here. For example, mask 5 with both arguments true gives topLeft and topRight false, and
        // every other flag except extra true.
        this((defaultsMask & 1) == 0, (defaultsMask & 2) == 0, (defaultsMask & 4) == 0, (defaultsMask & 8) == 0, (defaultsMask & 16) != 0 ? false : roundedCorner, (defaultsMask & 32) == 0, (defaultsMask & 64) != 0 ? false : withStroke, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeFlags)) {
            return false;
        }
        ShapeFlags shapeFlags = (ShapeFlags) obj;
        return this.topLeft == shapeFlags.topLeft && this.bottomLeft == shapeFlags.bottomLeft && this.topRight == shapeFlags.topRight && this.bottomRight == shapeFlags.bottomRight && this.roundedCorner == shapeFlags.roundedCorner && this.withCornerRadius == shapeFlags.withCornerRadius && this.withStroke == shapeFlags.withStroke && this.extra == shapeFlags.extra;
    }

    public int hashCode() {
        // Folds all eight flags in declaration order, so any single changed flag can change the
        // hash.
        return ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(ComposeHelpers.mixBooleanHash(Boolean.hashCode(this.topLeft) * 31, 31, this.bottomLeft), 31, this.topRight), 31, this.bottomRight), 31, this.roundedCorner), 31, this.withCornerRadius), 31, this.withStroke) + Boolean.hashCode(this.extra);
    }
}
