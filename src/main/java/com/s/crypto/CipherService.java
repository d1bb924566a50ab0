/*
 * Declares block encryption, block decryption and MAC computation over byte arrays, each of which
 * may throw GeneralSecurityException.
 */
package com.s.crypto;

import java.security.GeneralSecurityException;

public interface CipherService
{
    byte[] encryptBlock(byte[] payload, int offset, int length) throws GeneralSecurityException;

    byte[] decryptBlock(byte[] ciphertext, int pin, int ksn) throws GeneralSecurityException;

    byte[] computeMac(byte[] payload, int ksn, int offset) throws GeneralSecurityException;
}
