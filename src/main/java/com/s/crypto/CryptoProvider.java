/*
 * Declares two boolean byte-array checks and a derivation that returns a six-segment ByteBundle.
 */
package com.s.crypto;

public interface CryptoProvider
{
    boolean verify(byte[] subscriptionId0, byte[] eventId);

    ByteBundle derive(byte[] ksn, byte[] payload) ;

    boolean check(byte[] ksn, byte[] payload0, byte[] eventId);
}
