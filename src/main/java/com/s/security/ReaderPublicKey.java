package com.s.security;

/** The public key used in the transaction. */
public interface ReaderPublicKey {
}
