/*
 * Builds a string from a fixed table of seed characters by slicing, rotating, reversing and
 * shifting it, then uses the result to name a trace context. The constructor runs decryptInto
 * twice with the same configuration. It keeps the first result in decodedPrimary and names context
 * with the second. decryptInto holds Scratch.lock for the whole transform because its loops count
 * with the shared static Scratch.index. getConnection returns that context after checking a guard
 * computed from static fields.
 */
package com.s.mediator;

import com.s.cipher.Scratch;
import com.s.common.TraceContext;
import com.s.common.Tracing;

/**
 * Holds a trace context whose name is decoded from an embedded character table.
 */
public final class StringDecoder {

    /**
     * Nothing in this class writes guardSeed, so getConnection always sees 1 here.
     */
    private static int guardSeed = 1;
    // fields
    private final String decodedPrimary;
    private static char[] seedChars = new char[]{'_', 'W', '\\', 'X'};
    private TraceContext context;
    private static int guardValue;

    public StringDecoder() {
        String chPrimary = null;
        int[] config = new int[] {0, 4, 19, 3};
        Object[] output = new Object[1];
        // chPrimary is null, so decryptInto skips its delta step and only slices, rotates,
        // reverses and shifts the seed characters.
        decryptInto(true, chPrimary, config, output);
        chPrimary = (String)output[0];
        decodedPrimary = chPrimary.intern();
        chPrimary = null;
        config = new int[] {0, 4, 19, 3};
        output = new Object[1];
        decryptInto(true, chPrimary, config, output);
        chPrimary = (String)output[0];
        chPrimary = chPrimary.intern();
        context = new TraceContext(Tracing.root(), chPrimary);
    }

    /**
     * z is 1 + 53 = 54, which is even, so the method stores 54 in guardValue and returns context.
     */
    public final TraceContext getConnection() {
        int z = guardSeed + 53;
        guardValue = z % 128;
        if (z % 2 != 0) {
            throw null;
        }
        return context;
    }

    /**
     * config holds the start, length, per-character subtraction and left-rotation amount, in that
     * order. The result is written to output[0] because the method returns nothing.
     */
    private static void decryptInto(boolean reverse,
            String chHex,
            int[] config,
            Object[] output) {
        final byte[] inputH;
        try {
            inputH = (chHex != null) ? chHex.getBytes("ISO-8859-1") : null;

            // The lock covers every step because each loop uses the shared static Scratch.index as
            // its counter.
            synchronized (Scratch.lock) {
                int start = config[0];
                int len = config[1];
                int deltaExchange = config[2];
                int cyclicShiftAmount = config[3];

                // copy the slice of seed characters
                char[] rotIn = new char[len];
                // start + len must not exceed seedChars.length, or arraycopy throws and the
                // exception is rethrown.
                System.arraycopy(seedChars, start, rotIn, 0, len);


                if (inputH != null) {
                    char[] out = new char[len];
                    char lastVisible = 0;

                    for (Scratch.index = 0;
                            Scratch.index < len;
                            ++Scratch.index) {
                        // Bytes equal to 1 add one to the doubled seed character, and any other
                        // byte adds nothing. Each output then subtracts the previous output, so
                        // the result depends on the order. inputH needs at least len bytes.
                        if (inputH[Scratch.index] == 1) {
                            // delta decode byte 1
                            out[Scratch.index] = (char) ((rotIn[Scratch.index] << 1) + 1 - lastVisible);
                        } else {
                            // delta decode byte zero
                            out[Scratch.index] = (char) ((rotIn[Scratch.index] << 1) - lastVisible);
                        }

                        lastVisible = out[Scratch.index];
                    }
                    rotIn = out;
                }

                // Example: len 4 and shift 1 give limit 3. rotated[0] goes to slot 3 and
                // rotated[1..3] go to slots 0..2, so "abcd" becomes "bcda". A shift larger than
                // len makes limit negative and arraycopy throws.
                if (cyclicShiftAmount > 0) {
                    // rotate left by cyclicShiftAmount
                    char[] rotated = new char[len];

                    System.arraycopy(rotIn, 0, rotated, 0, len);

                    int limit = len - cyclicShiftAmount;
                    System.arraycopy(rotated, 0, rotIn, limit,
                            cyclicShiftAmount);
                    System.arraycopy(rotated, cyclicShiftAmount, rotIn, 0, limit);
                }

                if (reverse) {
                    char[] reversed = new char[len];

                    for (Scratch.index = 0;
                            Scratch.index < len;
                            ++Scratch.index) {
                        reversed[Scratch.index] = rotIn[len - Scratch.index - 1];
                    }
                    rotIn = reversed;
                }

                // This uses deltaExchange as the guard but subtracts config[2]. The two are the
                // same value, so zero or negative amounts skip the step.
                if (deltaExchange > 0) {
                    for (Scratch.index = 0;
                            Scratch.index < len;
                            ++Scratch.index) {
                        // char arithmetic wraps modulo 65536, so subtracting past zero yields a
                        // high code point rather than a negative value.
                        rotIn[Scratch.index] -= config[2];
                    }
                }

                output[0] = new String(rotIn);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Erasure turns the cast to T into no check, so checked exceptions such as an unsupported
     * charset escape undeclared. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
