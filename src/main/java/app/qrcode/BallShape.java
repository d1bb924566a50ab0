package app.qrcode;

/**
 * Shape drawn for the ball inside each finder pattern (its 3x3 centre).
 */
public interface BallShape {
}
