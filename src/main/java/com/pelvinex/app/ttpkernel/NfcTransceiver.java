package com.pelvinex.app.ttpkernel;

/** The card link the kernel runs a transaction over: presence and one APDU exchange at a time. */
public interface NfcTransceiver {
    boolean isCardPresent();

    byte[] transceive(byte[] command) throws Exception;
}
