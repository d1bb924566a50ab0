package com.s.fc;

/**
 * This interface will be used to connect the mPOS with the reader
 */
public interface CardReader {

    /**
     * Opens a CardChannel that the caller later closes through CardChannel.close.
     */
    CardChannel open();

}
