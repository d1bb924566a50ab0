// Stand-in for the decoder helper the VAC thin client's ODAException carries (TCErrorTypes unmasks
// its hidden strings' table with it). The thin client is not in the first commit; declaration only:
// nothing is unmasked or decoded, every call throws.
package com.pelvinex.vac.tc.emvconverter.Exception;

public final class ODAException {
    private ODAException() {
    }

    public static byte unmaskByte(byte value) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
