/*
 * Abstraction for a single float corner size, read through getSize.
 */
package app.qrcode;

public interface CornerSize {
    float getSize();

}
