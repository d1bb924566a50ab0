package com.pelvinex.vac.tc.emvconverter;

import java.io.ByteArrayOutputStream;

/** Tag and value helpers of the EMV converter: tags as hex strings, values as hex, BER-TLV encoding. */
public final class Utils {
    private Utils() {
    }

    /** A two-byte tag as four upper-case hex digits (0x9F02 gives "9F02", 0x9C gives "009C"). */
    public static String shortToString(short tag) {
        return String.format("%04X", tag & 0xFFFF);
    }

    /** The tag without its leading zero bytes ("009C" gives "9C"); at least one byte stays. */
    public static String trimLeadingZero(String tag) {
        String trimmed = tag;
        while (trimmed.length() > 2 && trimmed.startsWith("00")) {
            trimmed = trimmed.substring(2);
        }
        return trimmed;
    }

    /** The bytes as upper-case hex; null stays null. */
    public static String getHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** Copies length bytes from source at sourceOffset into target at targetOffset. */
    public static void arrayCopy(byte[] source, short sourceOffset, byte[] target, short targetOffset, short length) {
        System.arraycopy(source, sourceOffset, target, targetOffset, length);
    }

    /** One BER-TLV: the tag's bytes, the value's length (short or long form) and the value. */
    public static byte[] toTlv(String tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tag.length(); i += 2) {
            out.write(Integer.parseInt(tag.substring(i, i + 2), 16));
        }
        int length = value.length;
        if (length > 0xFF) {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xFF);
        } else if (length > 0x7F) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(length);
        }
        out.write(value, 0, length);
        return out.toByteArray();
    }
}
