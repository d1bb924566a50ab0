package com.s.crypto;

/** Processes two blocks with additional authenticated data (aad) into one output block. */
public interface BlockCipher {

    byte[] process(byte[] first, byte[] second, byte[] aad) throws Exception;
}
