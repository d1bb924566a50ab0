/*
 * Splits a card response into its data bytes and a two-byte status word taken from the last two
 * bytes, and records whether that status is 0x9000. invokeShortMethod resolves a class and a
 * static method by name at run time, using strings that unscramble builds from keyblob bytes. It
 * calls that method with the status word and returns its short result.
 */
package com.sylatix.terminalsdk.internal;

public final class ResponseApdu {

    private static final byte[] keyblob = {};

    private static final int decodeIndex;

    private byte[] raw;

    private byte[] data;

    private byte[] statusWord;

    private boolean success;

    static {
        decodeIndex = 31;
    }

    public ResponseApdu(byte[] bytes) {
        // Null or fewer than two bytes gives empty data, a zeroed status word and success false,
        // so the getters never return null.
        if (bytes == null || bytes.length < 2) {
            this.success = false;
            this.data = new byte[0];
            this.statusWord = new byte[2];
            this.raw = new byte[2];
            return;
        }
        this.raw = bytes;
        // Example: {0x01, 0x02, 0x90, 0x00} gives data {0x01, 0x02} and success. {0x6A, 0x82}
        // gives empty data, status {0x6A, 0x82} and no success.
        if (bytes.length > 2) {
            this.data = new byte[bytes.length - 2];
            System.arraycopy(bytes, 0, this.data, 0, bytes.length - 2);
        } else {
            this.data = new byte[0];
        }
        byte[] status = new byte[2];
        this.statusWord = status;
        status[0] = bytes[bytes.length - 2];
        this.statusWord[1] = bytes[bytes.length - 1];
        // 0x9000 is the success status word
        if ((this.statusWord[0] & 255) == 144 && this.statusWord[1] == 0) {
            this.success = true;
        }
    }

    public final short invokeShortMethod() {
        try {
            byte[] status = this.statusWord;
            try {
                Object[] args = {status};
                byte[] table = keyblob;
                byte offset = table[31];
                byte length = table[34];
                byte seed = table[5];
                Object[] className = new Object[1];
                unscramble(offset, length, seed, className);
                Class<?> target = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                unscramble((byte) 44, table[5], table[34], methodName);
                return (Short) target.getMethod((String) methodName[0], byte[].class).invoke(null, args);
            } catch (Throwable cause) {
                // Unwraps one level of cause, such as the target exception from Method.invoke, so
                // callers see the invoked method's own failure.
                Throwable cause2 = cause.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw cause;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final byte[] getStatusWord() {
        return this.statusWord;
    }

    public final byte[] getData() {
        return this.data;
    }

    // Decodes a string out of the table into out[0].
    private static void unscramble(int offset, byte length, int seed, Object[] out) {
        byte[] table = keyblob;
        int key = 99 - seed;
        // The buffer holds length * 30 + 16 bytes. Each step stores the running key, then
        // subtracts the next table byte plus 2 from it.
        int size = length * 30;
        int idx = offset + 4;
        byte[] buf = new byte[size + 16];
        int last = size + 15;
        int pos;
        if (table == null) {
            key = idx + -key - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buf[pos] = (byte) key;
            idx++;
            int next = pos + 1;
            if (pos == last) {
                break;
            }
            key = key + -table[idx] - 2;
            pos = next;
        }
        // The hibyte constructor turns each byte into a char with a zero high byte.
        out[0] = new String(buf, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
