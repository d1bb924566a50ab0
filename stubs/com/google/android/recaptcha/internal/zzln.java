// Stands in for reCAPTCHA's (com.google.android.recaptcha, not served) shaded protobuf
// CodedOutputStream: only zzA, the size in bytes of an int written as an unsigned varint.
package com.google.android.recaptcha.internal;

public final class zzln {
    private zzln() {
    }

    public static int zzA(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
