package com.s.bytes;

/** EMV dates (YYMMDD, BCD); years 00-49 are 20xx, 50-99 are 19xx. */
public final class Dates {

    private Dates() {
    }

    /** -1, 0 or 1 as date a is before, equal to or after date b. */
    public static byte compare(byte[] a, byte[] b) {
        int c = Long.compare(days(a), days(b));
        return (byte) Integer.signum(c);
    }

    private static long days(byte[] date) {
        int yy = bcd(date[0]);
        int year = yy < 50 ? 2000 + yy : 1900 + yy;
        return year * 10000L + bcd(date[1]) * 100L + bcd(date[2]);
    }

    private static int bcd(byte b) {
        return ((b >> 4) & 0x0F) * 10 + (b & 0x0F);
    }
}
