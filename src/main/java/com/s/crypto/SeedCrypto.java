package com.s.crypto;

/** Derives seed bytes from the given data. */
public interface SeedCrypto {

    byte[] generateSeed(byte[] data) throws Exception;
}
