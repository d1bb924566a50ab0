/*
 * Defines objects that can render themselves as bytes, plus a static helper that returns the SDK
 * digest of those bytes.
 */
package com.s.dt;

import org.jetbrains.annotations.NotNull;

public interface ByteArrayConvertible {
    @NotNull
    byte[] toByteArray();

    final class DefaultImpls {
        @NotNull
        public static String digest(@NotNull ByteArrayConvertible convertible) {
            return com.sdk.hashing.Digests.digest(convertible.toByteArray());
        }
    }

}
