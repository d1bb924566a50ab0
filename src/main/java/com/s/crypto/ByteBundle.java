package com.s.crypto;

/**
 * Six byte segments, as returned by {@link CryptoProvider#derive(byte[], byte[])}.
 */
public interface ByteBundle
{
    /**
     * Each segment is a separate array; their order in BundleMessage differs from A to F.
     */
    byte[] getSegmentA();

    byte[] getSegmentB();

    byte[] getSegmentC();

    byte[] getSegmentD();

    byte[] getSegmentE();

    byte[] getSegmentF();
}
