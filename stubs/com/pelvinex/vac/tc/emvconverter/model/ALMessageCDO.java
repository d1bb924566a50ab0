// Stand-in for the decoder helper the VAC thin client's ALMessageCDO model carries (TCErrorTypes
// starts decoding its hidden strings with it). The thin client is not in the first commit;
// declaration only: nothing is decoded, every call throws.
package com.pelvinex.vac.tc.emvconverter.model;

public final class ALMessageCDO {
    private ALMessageCDO() {
    }

    public static Object startDecode(Object state, int seed, int key, StringBuilder out) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
