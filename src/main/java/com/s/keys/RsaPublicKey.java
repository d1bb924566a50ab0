package com.s.keys;

/** An RSA public key of the ODA key chain (CA, issuer or ICC key): modulus and exponent. */
public final class RsaPublicKey {

    private final byte[] modulus;
    private final byte[] exponent;

    public RsaPublicKey(byte[] modulus, byte[] exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public byte[] modulus() {
        return modulus;
    }

    public byte[] exponent() {
        return exponent;
    }

    public int modulusLength() {
        return modulus.length;
    }
}
