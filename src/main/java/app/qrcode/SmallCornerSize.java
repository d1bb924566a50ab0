/*
 * CornerSize fixed at 0.04; instances compare by identity.
 */
package app.qrcode;

public final class SmallCornerSize implements CornerSize {

    @Override
    public float getSize() {
        return 0.04f;
    }
}
