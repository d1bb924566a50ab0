package com.s.compliance;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The hash function offline data authentication checks certificates with (EMV Book 2: SHA-1). */
public class ComplianceChecker {
    public byte[] hash(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
