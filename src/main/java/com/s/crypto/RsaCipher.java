package com.s.crypto;

import java.math.BigInteger;

/**
 * The RSA public-key operation that offline data authentication uses to recover certificates and
 * signed data (EMV Book 2, 5.2: raw RSA, no padding).
 */
public final class RsaCipher {

    /**
     * data^exponent mod modulus, as many bytes as data (left-padded with zeros). The certificate
     * must be as long as the modulus; callers check that first.
     */
    public byte[] recover(byte[] data, byte[] modulus, byte[] exponent) {
        BigInteger value = new BigInteger(1, data).modPow(new BigInteger(1, exponent), new BigInteger(1, modulus));
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[data.length];
        int copy = Math.min(bytes.length, out.length);
        System.arraycopy(bytes, bytes.length - copy, out, out.length - copy, copy);
        return out;
    }
}
