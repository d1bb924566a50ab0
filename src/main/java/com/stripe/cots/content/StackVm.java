/*
 * Implements a small stack machine whose single entry point, execute, applies one numbered
 * operation to five parallel 13-slot arrays (int, long, float, double and Object). The arrays
 * share one stack pointer, so a slot index names the same position in every array. Callers pass
 * inputs through the public operand, count, longValue and floatValue fields and read outputs from
 * intResult, longResult, floatResult and objectResult after the call. Operation 3 must come before
 * the sequential reads (4, 10, 12, 17) because it sets readPos. Any unknown code is handed back
 * unchanged so the caller can handle it.
 */
package com.stripe.cots.content;

public class StackVm {
    /**
     * Inputs are pushed by operations 18 (floatValue), 5 (longValue), 13 and 3 (count) and 1
     * (operand); the result fields are written only by execute and hold the last value read or
     * peeked.
     */
    public float floatValue;
    public long longResult;
    public int count;
    public int intResult;
    public long longValue;
    public float floatResult;
    public Object operand;
    public Object objectResult;

    /**
     * Each typed array has 13 slots indexed by stackTop and readPos, so any index outside 0 to 12
     * throws ArrayIndexOutOfBoundsException.
     */
    private final int[] ints = new int[13];

    private final long[] longs = new long[13];

    private final float[] floats = new float[13];

    private final double[] doubles = new double[13];

    private final Object[] objects = new Object[13];

    /**
     * stackTop is the next free slot; readPos is the cursor for sequential reads and stays -1
     * until operation 3 runs, so a read before that indexes -1 and throws.
     */
    private int stackTop;
    private int readPos;

    /**
     * Arguments go to objects[5] onward in order, one slot each; the stack starts at slot 0, so an
     * Object pushed into slot 5 or higher replaces an argument.
     */
    public StackVm(Object a1, Object a2, Object a3, Object a4, Object a5) {
        objects[5] = a1;
        objects[6] = a2;
        objects[7] = a3;
        objects[8] = a4;
        objects[9] = a5;
        stackTop = 0;
        readPos = -1;
    }

    public StackVm(Object a1, Object a2, Object a3, Object a4) {
        objects[5] = a1;
        objects[6] = a2;
        objects[7] = a3;
        objects[8] = a4;
        stackTop = 0;
        readPos = -1;
    }

    public StackVm(Object a1, Object a2, Object a3) {
        objects[5] = a1;
        objects[6] = a2;
        objects[7] = a3;
        stackTop = 0;
        readPos = -1;
    }

    /**
     * Six arguments fill slots 5 to 10, the most any overload sets; slots an overload does not set
     * stay null.
     */
    public StackVm(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        objects[5] = a1;
        objects[6] = a2;
        objects[7] = a3;
        objects[8] = a4;
        objects[9] = a5;
        objects[10] = a6;
        stackTop = 0;
        readPos = -1;
    }

    public StackVm(Object a1, Object a2) {
        objects[5] = a1;
        objects[6] = a2;
        stackTop = 0;
        readPos = -1;
    }

    public StackVm(Object a1) {
        objects[5] = a1;
        stackTop = 0;
        readPos = -1;
    }

    /**
     * Returns 0 for every handled code 1 to 38, including the no-op 22, and returns operation
     * itself for any other code, which tells the caller to act instead.
     */
    public int execute(int operation) {
        switch (operation) {
            case 1:
                this.objects[this.stackTop++] = this.operand;
                return 0;
            case 2:
                {
                    // Net effect: copies the top Object into objects[9] and leaves both that slot
                    // and stackTop as they were, because the last two writes undo the temporary
                    // pop and null.
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    Object value = this.objects[index];
                    this.objects[index] = null;
                    this.objects[9] = value;
                    this.stackTop = top;
                    this.objects[index] = value;
                    return 0;
                }
            case 3:
                // Drops count entries and points readPos at the lowest of them so later reads walk
                // upward; e.g. stackTop 4 and count 2 give stackTop 2, and reads then take slot 2,
                // then slot 3.
                this.readPos = this.stackTop -= this.count;
                return 0;
            case 4:
                {
                    // Nulls the slot after reading so the array no longer holds the reference,
                    // then advances the cursor.
                    int index = this.readPos;
                    this.readPos = index + 1;
                    Object value = this.objects[index];
                    this.objects[index] = null;
                    this.objectResult = value;
                    return 0;
                }
            case 5:
                this.longs[this.stackTop++] = this.longValue;
                return 0;
            case 6:
                {
                    // Pops a long into longs[11], which operation 9 pushes back.
                    int index = --this.stackTop;
                    this.longs[11] = this.longs[index];
                    return 0;
                }
            case 7:
                // Pushes the first constructor argument.
                this.objects[this.stackTop++] = this.objects[5];
                return 0;
            case 8:
                {
                    int index = --this.stackTop;
                    this.objects[index] = null;
                    return 0;
                }
            case 9:
                this.longs[this.stackTop++] = this.longs[11];
                return 0;
            case 10:
                // Unlike operation 4, the long, int and float reads leave their slot intact.
                this.longResult = this.longs[this.readPos++];
                return 0;
            case 11:
                {
                    // Copies the top long into longs[6], which operation 15 reads back, and zeroes
                    // the top int, leaving stackTop unchanged.
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    this.longs[6] = this.longs[index];
                    this.stackTop = top;
                    this.ints[index] = 0;
                    return 0;
                }
            case 12:
                this.intResult = this.ints[this.readPos++];
                return 0;
            case 13:
                this.ints[this.stackTop++] = this.count;
                return 0;
            case 14:
                this.ints[this.stackTop++] = 0;
                return 0;
            case 15:
                {
                    // Nulls the top Object and overwrites the top long with longs[6]; stackTop
                    // ends where it started.
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    this.objects[index] = null;
                    this.stackTop = top;
                    this.longs[index] = this.longs[6];
                    return 0;
                }
            case 16:
                this.floats[this.stackTop++] = 0.0f;
                return 0;
            case 17:
                this.floatResult = this.floats[this.readPos++];
                return 0;
            case 18:
                this.floats[this.stackTop++] = this.floatValue;
                return 0;
            case 19:
                this.ints[this.stackTop++] = 1;
                return 0;
            case 20:
                {
                    // Pushes 2 twice, then folds them with %, so the net result is a single pushed
                    // 0 (2 % 2) and stackTop one higher.
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    this.ints[top] = 2;
                    this.stackTop = top + 2;
                    this.ints[next] = 2;
                    int index = this.stackTop = top + 1;
                    this.ints[top] %= this.ints[index];
                    return 0;
                }
            case 21:
                // Peeks without popping.
                this.intResult = this.ints[this.stackTop - 1];
                return 0;
            // Does nothing; break reaches the final return 0 just like the cases that return
            // directly.
            case 22:
                break;
            case 23:
                this.ints[this.stackTop++] = 103;
                break;
            case 24:
                {
                    // Adds the top int into the one below and pops; e.g. [5, 7] becomes [12].
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    this.ints[top - 2] = this.ints[top - 2] + this.ints[index];
                    return 0;
                }
            case 25:
                {
                    // Duplicates the top int and pushes 128 above it, raising stackTop by two;
                    // e.g. [9] becomes [9, 9, 128].
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    this.ints[top] = this.ints[top - 1];
                    this.stackTop = top + 2;
                    this.ints[next] = 128;
                    return 0;
                }
            case 26:
                {
                    // Replaces the second int with its remainder by the top and pops; e.g. [10, 3]
                    // becomes [1], and a zero on top throws ArithmeticException.
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    this.ints[top - 2] = this.ints[top - 2] % this.ints[index];
                    return 0;
                }
            case 27:
                {
                    // Writes 2 just above the top as a scratch divisor and replaces the top with
                    // top % 2 without moving stackTop; Java's remainder keeps the dividend's sign,
                    // so 7 gives 1 and -7 gives -1.
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    this.ints[top] = 2;
                    this.stackTop = top;
                    this.ints[top - 1] = this.ints[top - 1] % this.ints[top];
                    return 0;
                }
            case 28:
                {
                    // Pops an int and sets intResult to 1 when it was zero and to 0 otherwise.
                    int index = --this.stackTop;
                    this.intResult = this.ints[index] != 0 ? 0 : 1;
                    return 0;
                }
            case 29:
                this.ints[this.stackTop++] = 11;
                return 0;
            case 30:
                {
                    // Adds the top int into the one below and also writes that sum back into the
                    // top slot, stackTop unchanged; e.g. [3, 4] becomes [7, 7].
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    this.ints[top - 2] = this.ints[top - 2] + this.ints[index];
                    this.stackTop = top;
                    this.ints[index] = this.ints[top - 2];
                    return 0;
                }
            case 31:
                this.ints[this.stackTop++] = 128;
                return 0;
            case 32:
                {
                    // Hands the top Object to objectResult and nulls its slot, but unlike
                    // operation 8 does not lower stackTop.
                    int top = this.stackTop;
                    Object value = this.objects[top - 1];
                    this.objects[top - 1] = null;
                    this.objectResult = value;
                    return 0;
                }
            case 33:
                this.ints[this.stackTop++] = 2;
                return 0;
            case 34:
                {
                    // Pushes two 2s.
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    this.ints[top] = 2;
                    this.stackTop = top + 2;
                    this.ints[next] = 2;
                    return 0;
                }
            case 35:
                {
                    // Stores the second int modulo the top into the second slot, then drops both,
                    // leaving that remainder just above the new stackTop, and nulls the Object in
                    // that same slot.
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    this.ints[top - 2] = this.ints[top - 2] % this.ints[index];
                    int lower = this.stackTop = top - 2;
                    this.objects[lower] = null;
                    return 0;
                }
            case 36:
                this.ints[this.stackTop++] = 31;
                return 0;
            case 37:
                this.ints[this.stackTop++] = 8;
                return 0;
            case 38:
                {
                    // Shifts the second int right by the top (arithmetic shift, count taken mod
                    // 32), pops both and adds the shifted value into the third; e.g. [10, 64, 3]
                    // becomes [18], since 64 >> 3 is 8.
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    this.ints[top - 2] = this.ints[top - 2] >> this.ints[index];
                    int lower = this.stackTop = top - 2;
                    this.ints[top - 3] = this.ints[top - 3] + this.ints[lower];
                    return 0;
                }
            default:
                return operation;
        }
        return 0;
    }
}
