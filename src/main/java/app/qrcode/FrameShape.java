package app.qrcode;

/**
 * Shape drawn for the outer frame of each finder pattern (the 7x7 square in three corners).
 */
public interface FrameShape {
}
