/*
 * Mutable bundle of frame, ball and pixel shapes; each field starts null until assigned.
 */
package app.qrcode;

public final class QrRenderParts {
    public FrameShape background;
    public BallShape ball;
    public PixelShape pixel;
}
