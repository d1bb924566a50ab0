package com.s.fe;

/**
 * A Public Key Certificate
 */
public interface PublicKeyCertificate {

    /**
     * Returns the length in bytes of the modulus within this certificate.
     *
     * @return the length in bytes of the modulus within this certificate.
     */
    int getModulusLength();

    /**
     * Returns the remainder of the certificate
     *
     * @return the remainder bytes
     */
    byte[] getRemainder();

    /**
     * @return the exponent
     */
    byte[] getExponent();

    /**
     * Returns the modulus as recovered from the certificate, ending with the certificate hash when present.
     *
     * @return the Recovered Data modulus bytes
     */
    byte[] getRecoveredData();

}
