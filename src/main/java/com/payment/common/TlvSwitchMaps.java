/*
 * Fills two int lookup tables once, at class load, each sized to the number of Connect constants.
 * Each slot index comes from reflectively invoking a no-argument Connect method whose name
 * decodeString builds from decodeKey, so initDecodeTables must run first. The first table marks
 * N's index with 1 and CN's with 2, and the second marks N's index with 1. Slots that are not
 * marked stay 0.
 */
package com.payment.common;

import com.talrolio.mpos.sdk.core.emv.tlv.Connect;

public final class TlvSwitchMaps {

    private static byte[] decodeKey = null;

    private static int decodeSeed = 0;

    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect;

    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$;

    // Ordinals are read reflectively through a decoded method name; failures rethrow their cause.
    static {
        try {
            // This must run before any decodeString call, because decodeString reads decodeKey.
            initDecodeTables();
            $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect = new int[Connect.values().length];
            Connect nConstant = Connect.N;
            byte seed = (byte) 0;
            try {
                Object[] name = new Object[1];
                decodeString(seed, seed, seed, name);
                int index = (Integer) Connect.class.getMethod((String) name[0], null).invoke(nConstant, null);
                $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect[index] = 1;
                Connect cnConstant = Connect.CN;
                name = new Object[1];
                decodeString(seed, seed, seed, name);
                int cnIndex = (Integer) Connect.class.getMethod((String) name[0], null).invoke(cnConstant, null);
                $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect[cnIndex] = 2;
                $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$ = new int[Connect.values().length];
                name = new Object[1];
                decodeString(seed, seed, seed, name);
                int secondIndex = (Integer) Connect.class.getMethod((String) name[0], null).invoke(nConstant, null);
                $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$[secondIndex] = 1;
            } catch (Throwable e) {
                // Unwrapping the cause surfaces the exception thrown inside the invoked method
                // rather than its InvocationTargetException wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Class initialization fails with this throwable: an Error propagates as is, and any
            // other throwable is wrapped in ExceptionInInitializerError.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string byte by byte, stepping the value by the key bytes.
    private static void decodeString(short lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
        byte[] key = decodeKey;
        int keyIndex = offsetSeed * 3 + 4;
        int length = lengthSeed * 4 + 7;
        int value = valueSeed * 4 + 111;
        byte[] chars = new byte[length];
        int position;
        if (key == null) {
            value = length + -value - 1;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte's low eight
                // bits into one char, so every char falls in 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -key[keyIndex] - 1;
            keyIndex++;
            position = next;
        }
    }

    public static void initDecodeTables() {
        decodeKey = new byte[]{};
        decodeSeed = 103;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets any Throwable,
     * checked or not, leave without a throws clause; the caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
