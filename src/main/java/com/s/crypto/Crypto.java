package com.s.crypto;

/** Computes the six segments of a data/key pair and verifies a pair. */
public interface Crypto {

    ByteBundle compute(byte[] data, byte[] key) throws Exception;

    boolean verify(byte[] data, byte[] key) throws Exception;
}
