/*
 * Pixel style with a fixed radius of 0.5 and no fields. Every instance therefore equals every
 * other and all of them share one hashCode.
 */
package app.qrcode;

public final class RoundCornerPixel {

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RoundCornerPixel) && Float.compare(0.5F, 0.5F) == 0;
        }
        return true;
    }

    public int hashCode() {
        return Float.hashCode(0.5F);
    }

    public String toString() {
        return "RoundCornerPixel(radius=0.5)";
    }
}
