/*
 * Parses a caller-supplied byte array once, in the constructor, into option flags, an offset, a
 * third value, a tail and the derived isComplete flag. Each byte position comes from calling,
 * through reflection, a no-argument method on a ByteFlags.Bit constant whose name decodeString
 * produces. The array is stored and returned by reference, so clear and toByteArray act on the
 * caller's array, while copy yields a record over its own copy.
 */
package com.lorlatec.carddata;

import com.lorlatec.flags.ByteFlags;
import com.s.ds.TlvParser;
import com.lorlatec.sensitive.SensitiveBytes;
import com.lorlatec.util.UnsignedBytes;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

// Record whose first byte holds option flags; when longer than three bytes,
// the offsets and the tail are read from positions given by the flag enum.
public final class StoredRecord implements SensitiveBytes {
    private static final int encodedSeed = 0xA6;
    private static final byte[] encodedBytes = {};
    /**
     * Holds the bytes from the FOURTH position's index to the end of the data; a record of three
     * bytes or fewer gets the single byte {0} instead.
     */
    @NotNull
    public final byte[] tailBytes;
    private final byte[] data;
    private final int thirdValue;
    private final ByteFlags optionsReader;
    public final boolean isComplete;
    public final boolean thirdFlag;
    public final boolean secondFlag;
    /**
     * Holds the unsigned byte at the SECOND position shifted right by three, so it lies in 0..31;
     * for example, 0xA8 (168) gives 21.
     */
    public final int offsetOne;
    private final int offsetA, offsetB;
    public final boolean hasHeader;

    @NotNull
    public final String asString() {
        return SensitiveBytes.ProcessIdHolder.describe(this);
    }

    @NotNull
    @Override
    public final String toString() {
        return asString();
    }

    @Override
    public final void clear() {
        TlvParser.wipe(this.data);
    }

    @NotNull
    public final StoredRecord copy() {
        byte[] bytes = this.data;
        bytes = java.util.Arrays.copyOf(bytes, bytes.length);
        return new StoredRecord(bytes);
    }

    public StoredRecord(@NotNull byte[] bytes) {
        try {
            this.data = bytes;
            this.offsetA = 3;
            this.offsetB = 3;
            boolean longEnough = bytes.length > 3;
            this.hasHeader = longEnough;
            optionsReader = longEnough
                    ? new ByteFlags(ArraysKt.first(bytes))
                    : new ByteFlags();
            Throwable failure;
            // In this labeled block, any lookup failure breaks out to the rethrow below, while
            // success returns from inside it, so the code after the block runs only on failure.
            decode: {
                int offset;
                if (longEnough) {
                    ByteFlags.Bit bit = ByteFlags.Bit.SECOND;
                    byte zero = (byte) 0;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeString(zero, zero, zero, name);
                        // The decoded name is looked up as a no-argument method on ByteFlags.Bit
                        // and called on the constant to get an index into bytes; an index past the
                        // end throws ArrayIndexOutOfBoundsException outside this inner try.
                        index = (Integer) ByteFlags.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    offset = UnsignedBytes.toInt(bytes[index]) >> 3;
                } else {
                    offset = 0;
                }
                offsetOne = offset;
                int third;
                if (longEnough) {
                    ByteFlags.Bit bit = ByteFlags.Bit.THIRD;
                    byte zero = (byte) 0;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeString(zero, zero, zero, name);
                        index = (Integer) ByteFlags.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    third = UnsignedBytes.toInt(bytes[index]);
                } else {
                    third = 0;
                }
                thirdValue = third;
                byte[] tail;
                if (longEnough) {
                    ByteFlags.Bit bit = ByteFlags.Bit.FOURTH;
                    byte zero = (byte) 0;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeString(zero, zero, zero, name);
                        index = (Integer) ByteFlags.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // copyOfRange copies from index up to the end, so an index equal to the length
                    // gives an empty tail.
                    tail = ArraysKt.copyOfRange(bytes, index, bytes.length);
                } else {
                    tail = new byte[]{0};
                }
                tailBytes = tail;
                // True only when the FIRST flag is set and both offsetOne and thirdValue are
                // positive; a record of three bytes or fewer has both at zero and so is never
                // complete.
                isComplete = (!optionsReader.isSet(ByteFlags.Bit.FIRST) || offsetOne <= 0 || thirdValue <= 0)
                        ? false
                        : true;
                thirdFlag = optionsReader.isSet(ByteFlags.Bit.THIRD);
                secondFlag = optionsReader.isSet(ByteFlags.Bit.SECOND);
                return;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when present; failures without a cause are thrown as they
            // are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NotNull
    @Override
    public final byte[] toByteArray() {
        return data;
    }

    // Decodes a method name from encodedBytes into target[0].
    private static void decodeString(int seed, byte anchor, short offset, Object[] target) {
        byte[] source = encodedBytes;
        int key = anchor * 4 + 111;
        int length = 7 - offset * 2;
        int position = 3 - seed * 4;
        byte[] output = new byte[length];
        int count;
        if (source == null) {
            key = key + -position - 1;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int next = count + 1;
            output[count] = (byte) key;
            if (next == length) {
                target[0] = new String(output, 0);
                return;
            }
            key = key + -source[position] - 1;
            count = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without
        // being declared; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
