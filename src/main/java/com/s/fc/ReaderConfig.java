package com.s.fc;

/**
 * Groups the security objects a reader needs: device configuration, hash cipher, key verifier and
 * public key.
 */
public interface ReaderConfig {

    com.s.security.DeviceConfig getDeviceConfig();

    /**
     * The hashing algorithm
     *
     * @return - the Cipher
     */
    com.s.security.HashCipher getCipher();

    /**
     * The recover key verifier
     *
     * @return - the Verifier used
     */
    com.s.security.KeyVerifier getVerifier();

    /**
     * The public key used in the transaction
     *
     * @return - the PublicKey
     */
    com.s.security.ReaderPublicKey getPublicKey();

}
