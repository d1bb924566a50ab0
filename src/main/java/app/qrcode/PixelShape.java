package app.qrcode;

/**
 * Shape drawn for the single dark module of the code.
 */
public interface PixelShape {
}
