package com.s.crypto;

/**
 * Block operations on data with a key given by its id (see {@link KeySource}) and mode options.
 */
public interface BlockCrypto {

    byte[] encrypt(byte[] data, int key, int options) throws Exception;

    byte[] encryptBlock(byte[] data, int key, int options) throws Exception;

    byte[] generateReport(byte[] data, int key, int options) throws Exception;
}
