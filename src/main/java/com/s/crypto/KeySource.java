/*
 * Declares lookup of key bytes by integer identifier, which may throw.
 */
package com.s.crypto;

import java.security.GeneralSecurityException;

public interface KeySource
{
    byte[] getKey(int keyId) throws GeneralSecurityException;
}
