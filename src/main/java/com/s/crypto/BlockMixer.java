/*
 * Declares a single operation combining three byte arrays into one array.
 */
package com.s.crypto;

import java.security.GeneralSecurityException;

public interface BlockMixer
{
    byte[] mix(byte[] clearData0, byte[] userData, byte[] userData2) throws GeneralSecurityException;
}
