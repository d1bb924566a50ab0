package com.s.security;

/** Verifies keys recovered during the transaction. */
public interface KeyVerifier {
}
