package com.sdk.data;

import java.util.Arrays;

/** BER-TLV field reading: a tag's bytes, the size and value of a length field, a tag's number. */
public final class TlvCodec {

    private TlvCodec() {
    }

    /** The tag starting at offset: one byte, or more when its low five bits are all set (then while bit 8 is set). */
    public static ByteData readNode(byte[] data, int offset) throws Exception {
        int end = offset + 1;
        if ((data[offset] & 0x1F) == 0x1F) {
            do {
                if (end >= data.length) {
                    throw new Exception("Not enough data in tag field");
                }
            } while ((data[end++] & 0x80) != 0);
        }
        return ByteData.wrap(Arrays.copyOfRange(data, offset, end));
    }

    /** The bytes a length field takes, from its first byte: one, or one plus the count in its low seven bits. */
    public static int lengthSize(byte first) {
        return (first & 0x80) == 0 ? 1 : 1 + (first & 0x7F);
    }

    /** The length the field at offset gives. */
    public static long readValueLength(byte[] data, int offset) throws Exception {
        int first = data[offset] & 0xFF;
        if ((first & 0x80) == 0) {
            return first;
        }
        int count = first & 0x7F;
        if (count > 4 || offset + count >= data.length) {
            throw new Exception("Not enough data in length field");
        }
        long length = 0;
        for (int i = 1; i <= count; i++) {
            length = (length << 8) | (data[offset + i] & 0xFF);
        }
        return length;
    }

    /** The tag bytes as one big-endian number. */
    public static int readTag(byte[] tag) {
        int value = 0;
        for (byte b : tag) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
