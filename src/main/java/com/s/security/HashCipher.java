package com.s.security;

/** The hashing algorithm a reader uses. */
public interface HashCipher {
}
