package com.support.bytes;

import com.support.hex.HexConverter;

/** Something with a byte form; its hex form follows from it. */
public interface ByteArrayConvertible {

    byte[] toByteArray();

    String toHexString();

    /** Default bodies of the interface methods. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toHexString(ByteArrayConvertible self) {
            return HexConverter.toHex(self.toByteArray());
        }
    }
}
