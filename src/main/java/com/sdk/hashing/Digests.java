package com.sdk.hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests as hex text. */
public final class Digests {

    private Digests() {
    }

    /** SHA-256 of the bytes, as lower-case hex. */
    public static String digest(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
