/*
 * Builds a static int table, indexed by a value each OutcomeType constant returns, that maps
 * TRY_AGAIN to 1, SELECT_NEXT to 2 and END_APPLICATION to 3 and leaves every other slot at 0. The
 * static initializer first calls initNames to set the byte table, then, for each of the three
 * constants, gets a method name from decryptName, invokes that method reflectively on the constant
 * and stores the code at the returned index. Any failure leaves class initialization through
 * rethrow, so the table can only be read once this class has loaded successfully.
 */
package com.s.outcome;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;

public final class OutcomeSwitchMap {
    private static byte[] encryptedNames = null;
    private static int nameSeed = 0;
    /**
     * Sized from OutcomeType.values().length so that each constant has a slot; a slot left at 0
     * reaches the default branch of a switch that reads it.
     */
    public static final int[] $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;

    static {
        try {
            // Must run before the decryptName calls below, which read encryptedNames.
            initNames();
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType = new int[OutcomeType.values().length];
            byte zero = (byte) 0;
            // the index of each type is read through a method whose name is decoded at runtime
            OutcomeType tryAgain = OutcomeType.TRY_AGAIN;
            int tryAgainIndex;
            try {
                Object[] name = new Object[1];
                decryptName(zero, zero, zero, name);
                tryAgainIndex = (Integer) OutcomeType.class.getMethod((String) name[0], null).invoke(tryAgain, null);
            } catch (Throwable e) {
                // Reflective calls report the invoked method's own error as the cause of a wrapper
                // exception, so one level is unwrapped and the cause is rethrown when present,
                // otherwise the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TRY_AGAIN's slot gets code 1; SELECT_NEXT and END_APPLICATION below get 2 and 3 in
            // the same way.
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[tryAgainIndex] = 1;
            OutcomeType selectNext = OutcomeType.SELECT_NEXT;
            int selectNextIndex;
            try {
                Object[] name = new Object[1];
                decryptName(zero, zero, zero, name);
                selectNextIndex = (Integer) OutcomeType.class.getMethod((String) name[0], null).invoke(selectNext, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[selectNextIndex] = 2;
            OutcomeType endApplication = OutcomeType.END_APPLICATION;
            int endApplicationIndex;
            try {
                Object[] name = new Object[1];
                decryptName(zero, zero, zero, name);
                endApplicationIndex = (Integer) OutcomeType.class.getMethod((String) name[0], null).invoke(endApplication, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[endApplicationIndex] = 3;
        } catch (Throwable thrown) {
            // Lets a checked throwable leave the static initializer; the JVM wraps any non-Error
            // throwable from an initializer in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes length*2+7 bytes: the first is 111-keyMod*4, and each later one is the previous byte
     * plus table[i]-1, reading table from index nameIdx*3+4 upward. With all three arguments zero,
     * that is 7 bytes starting at 111, taking six deltas from indices 4 through 9.
     */
    private static void decryptName(short length, byte keyMod, short nameIdx, Object[] resultArray) {
        int i = nameIdx * 3 + 4; // start index in encryptedNames
        int extra = length * 2;
        int n = 111 - keyMod * 4;
        byte[] table = encryptedNames;
        byte[] array = new byte[extra + 7];
        int last = extra + 6;
        int k;
        if (table == null) {
            k = 0;
            n = last + n - 1;
            i++;
        } else {
            k = 0;
        }
        while (true) {
            array[k] = (byte) n;
            if (k == last) {
                // With hibyte 0, each char is the byte read as an unsigned value from 0 to 255, so
                // negative bytes do not sign-extend.
                resultArray[0] = new String(array, 0);
                return;
            }
            k++;
            n = n + table[i] - 1;
            i++; // next byte in encryptedNames
        }
    }

    /**
     * Replaces the shared table that decryptName reads; calling it again resets both fields.
     */
    public static void initNames() {
        encryptedNames = new byte[]{};
        nameSeed = 23;
    }

    /**
     * The cast to T is erased, so the throwable escapes unwrapped and unchecked; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * the block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
