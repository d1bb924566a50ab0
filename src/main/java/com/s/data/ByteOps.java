package com.s.data;

/** Byte operations of the data objects. */
public final class ByteOps {

    private ByteOps() {
    }

    /** length bytes of source from sourceOffset, each ANDed with the mask byte at maskOffset on. */
    public static byte[] copyRange(byte[] source, int sourceOffset, byte[] mask, int maskOffset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (source[sourceOffset + i] & mask[maskOffset + i]);
        }
        return out;
    }
}
