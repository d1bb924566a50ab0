/*
 * Runs one opcode per execute call against five parallel twelve-slot arrays that share a single
 * stackPointer. A push of any type advances that same index, and each slot is read as whatever
 * type the opcode names. Callers exchange values through the public fields: operand, longOperand
 * and objectOperand feed the machine, while result, longResult and objectResult receive flags and
 * read-back values. Opcode 2 must run before 3, 16 or 47, because those read at readIndex and the
 * constructors leave it at -1.
 */
package com.stripe.cots.aidlservice;

// Small stack machine: each opcode passed to execute manipulates the typed stacks and registers.
public class StackInterpreter {
    /**
     * operand is the count dropped by opcode 2 and the value pushed by 12; result takes flags from
     * 5, 19 and 25 and int values from 16, 26 and 58.
     */
    public int operand;
    public int result;
    /**
     * longResult is filled by opcode 47 from readIndex; longOperand is pushed by opcode 60.
     */
    public long longResult;
    public long longOperand;
    /**
     * objectOperand is pushed by 4 and becomes the only entry after 34; objectResult receives
     * objects taken by 3 and 10.
     */
    public Object objectOperand;
    public Object objectResult;
    private final int[] intStack;
    private final long[] longStack;
    private final float[] floatStack;
    private final double[] doubleStack;
    private final Object[] objectStack;
    /**
     * Next free slot for every array at once; it is not bounds-checked, so moving past 12 or below
     * 0 throws ArrayIndexOutOfBoundsException on the next access.
     */
    private int stackPointer;
    /**
     * Starts at -1 and is set only by opcode 2; each read by 3, 16 or 47 advances it by one.
     */
    private int readIndex;

    /**
     * Returns 0 for every listed opcode, including 11 and 12, which break out of the switch
     * instead of returning. An unrecognised opcode is returned unchanged, so a nonzero return
     * means nothing was done.
     */
    public int execute(int opcode) {
        switch (opcode) {
            case 1:
                // Pushes the object the constructors placed in slot 8; once the stack has grown
                // past slot 8, that slot holds whatever was pushed there instead.
                objectStack[stackPointer++] = objectStack[8];
                return 0;
            case 2:
                // Drops operand entries and points readIndex at the new top, so 3, 16 and 47 then
                // walk the dropped entries in push order: with stackPointer 5 and operand 2, both
                // become 3.
                stackPointer -= operand;
                readIndex = stackPointer;
                return 0;
            case 3: {
                // Reads at readIndex, advances it and nulls the slot, so the array no longer
                // references the object handed out.
                int index = readIndex;
                readIndex = index + 1;
                Object value = objectStack[index];
                objectStack[index] = null;
                objectResult = value;
                return 0;
            }
            case 4:
                objectStack[stackPointer++] = objectOperand;
                return 0;
            case 5: {
                // The flag is inverted: result is 0 when the popped object is non-null and 1 when
                // it is null.
                int top = stackPointer - 1;
                stackPointer = top;
                Object value = objectStack[top];
                objectStack[top] = null;
                result = value != null ? 0 : 1;
                return 0;
            }
            case 6: {
                // Duplicates the top object; on an empty stack top - 1 is -1 and this throws.
                int top = stackPointer;
                stackPointer = top + 1;
                objectStack[top] = objectStack[top - 1];
                return 0;
            }
            case 7:
                objectStack[--stackPointer] = null;
                return 0;
            case 8:
                objectStack[stackPointer++] = null;
                return 0;
            case 9: {
                // Pushes 2 and 2, pops the second, and stores 2 % 2 in the first, so the net
                // effect is one pushed 0.
                int top = stackPointer;
                int next = stackPointer = top + 1;
                intStack[top] = 2;
                stackPointer = top + 2;
                intStack[next] = 2;
                int divisorIndex = stackPointer = top + 1;
                intStack[top] %= intStack[divisorIndex];
                return 0;
            }
            case 10: {
                // Moves the top object into objectResult and nulls its slot without lowering
                // stackPointer, so the slot stays counted but empty.
                int top = stackPointer;
                Object value = objectStack[top - 1];
                objectStack[top - 1] = null;
                objectResult = value;
                return 0;
            }
            case 11:
                break;
            case 12:
                intStack[stackPointer++] = operand;
                break;
            case 13:
                intStack[stackPointer++] = 9;
                return 0;
            case 14: {
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                // Adds the top two ints and writes the sum to both slots, keeping depth: [5, 3]
                // becomes [8, 8].
                intStack[top - 2] = intStack[top - 2] + intStack[below];
                stackPointer = top;
                intStack[below] = intStack[top - 2];
                return 0;
            }
            case 15: {
                // Pushes 128 and folds it back in, so the top int becomes top % 128 in place: 300
                // becomes 44, while -5 stays -5 because Java's % keeps the dividend's sign.
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 128;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 16:
                result = intStack[readIndex++];
                return 0;
            case 17:
                intStack[stackPointer++] = 2;
                return 0;
            case 18: {
                // Pops the divisor and replaces the int below it with the remainder; a zero
                // divisor throws ArithmeticException.
                int top = stackPointer;
                int below = stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] % intStack[below];
                return 0;
            }
            case 19: {
                int top = --stackPointer;
                // result is 0 when the popped int is zero and 1 otherwise; opcode 25 gives the
                // opposite flag.
                result = intStack[top] == 0 ? 0 : 1;
                return 0;
            }
            case 20:
                intStack[stackPointer++] = 3;
                return 0;
            case 21: {
                // Pops the top int and adds it into the one below.
                int top = stackPointer;
                int below = stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] + intStack[below];
                return 0;
            }
            case 22: {
                // Duplicates the top int.
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 23:
                intStack[stackPointer++] = 128;
                return 0;
            case 24: {
                // Same in-place reduction as opcode 15 but modulo 2, leaving 0 or 1 for
                // non-negative values and -1 for negative odd ones.
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 2;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 25: {
                int top = --stackPointer;
                result = intStack[top] != 0 ? 0 : 1;
                return 0;
            }
            case 26:
                // Pops into result, whereas opcode 58 copies the top without popping.
                result = intStack[--stackPointer];
                return 0;
            case 27:
                intStack[stackPointer++] = 1;
                return 0;
            case 28:
                intStack[stackPointer++] = 0;
                return 0;
            case 29: {
                int top = stackPointer;
                int next = stackPointer = top + 1;
                intStack[top] = 2;
                stackPointer = top + 2;
                intStack[next] = 2;
                return 0;
            }
            case 30: {
                // Writes the remainder into slot top - 2 and then lowers stackPointer to that
                // slot. Both operands are popped, the remainder lies one past the new top, and the
                // object at that slot is nulled.
                int top = stackPointer;
                int below = stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] % intStack[below];
                int cleared = stackPointer = top - 2;
                objectStack[cleared] = null;
                return 0;
            }
            case 31:
                intStack[stackPointer++] = 105;
                return 0;
            case 32:
                intStack[stackPointer++] = 14;
                return 0;
            case 33:
                intStack[stackPointer++] = 50;
                return 0;
            case 34: {
                // Nulls every object below the old stackPointer, then restarts with objectOperand
                // as the only entry. Int and long slots keep their values, as do object slots at
                // or above the old stackPointer, such as 8 and 9 on a shallow stack.
                for (int index = stackPointer - 1; index >= 0; index--) {
                    objectStack[index] = null;
                }
                stackPointer = 1;
                objectStack[0] = objectOperand;
                return 0;
            }
            case 35: {
                int top = stackPointer;
                int next = stackPointer = top + 1;
                intStack[top] = 0;
                stackPointer = top + 2;
                intStack[next] = 0;
                return 0;
            }
            case 36: {
                // Overwrites the top entry with int 0 and clears the object in the same slot,
                // keeping depth; opcode 62 does the same with 2.
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                objectStack[below] = null;
                stackPointer = top;
                intStack[below] = 0;
                return 0;
            }
            case 37: {
                int top = stackPointer;
                int next = stackPointer = top + 1;
                objectStack[top] = objectStack[8];
                stackPointer = top + 2;
                objectStack[next] = null;
                return 0;
            }
            case 38: {
                // Replaces the top object with the slot 8 object.
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                objectStack[below] = null;
                stackPointer = top;
                objectStack[below] = objectStack[8];
                return 0;
            }
            case 39:
                intStack[stackPointer++] = 109;
                return 0;
            case 40: {
                // Pushes a copy of the top int reduced modulo 128 and keeps the original below it:
                // [300] becomes [300, 44].
                int top = stackPointer;
                int next = stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                stackPointer = top + 2;
                intStack[next] = 128;
                int divisorIndex = stackPointer = top + 1;
                intStack[top] %= intStack[divisorIndex];
                return 0;
            }
            case 41:
                intStack[stackPointer++] = 77;
                return 0;
            case 42:
                intStack[stackPointer++] = 0;
                return 0;
            case 43: {
                // Pops the divisor and replaces the int below it with the quotient, truncated
                // toward zero; dividing by zero throws ArithmeticException.
                int top = stackPointer;
                int below = stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] / intStack[below];
                return 0;
            }
            case 44: {
                // Pushes three entries: null, the slot 8 object, and null.
                int top = stackPointer;
                int next = stackPointer = top + 1;
                objectStack[top] = null;
                int third = stackPointer = top + 2;
                objectStack[next] = objectStack[8];
                stackPointer = top + 3;
                objectStack[third] = null;
                return 0;
            }
            case 45:
                intStack[stackPointer++] = 3;
                return 0;
            case 46: {
                // Adds 97 to the top int in place by pushing it and consuming it at once; opcodes
                // 53 and 65 do the same with 81 and 65.
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 97;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 47:
                // Reads the long array at readIndex, so it yields pushed data only after opcode 2
                // has positioned readIndex.
                longResult = this.longStack[readIndex++];
                return 0;
            case 48:
                longStack[stackPointer++] = 0L;
                return 0;
            case 49: {
                // Pushes three slots, each written in its own array: a null object, int 1, and a
                // null object.
                int top = stackPointer;
                int next = stackPointer = top + 1;
                objectStack[top] = null;
                int third = stackPointer = top + 2;
                intStack[next] = 1;
                stackPointer = top + 3;
                objectStack[third] = null;
                return 0;
            }
            case 50: {
                // Adds 61 to the top int and then pushes a copy of the sum, growing depth by one:
                // [10] becomes [71, 71]. Opcode 59 does the same with 117.
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 61;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 51: {
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                objectStack[below] = null;
                stackPointer = top;
                objectStack[below] = null;
                return 0;
            }
            case 52: {
                // Reads the top object as an int[], writes its length into the int array at that
                // slot, and drops stackPointer to the slot, so the length lies one past the new
                // top. A non-array throws ClassCastException, and null throws
                // NullPointerException.
                int top = stackPointer;
                Object value = objectStack[top - 1];
                objectStack[top - 1] = null;
                intStack[top - 1] = ((int[]) value).length;
                objectStack[stackPointer = top - 1] = null;
                return 0;
            }
            case 53: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 81;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 54:
                intStack[stackPointer++] = 18;
                return 0;
            case 55:
                intStack[stackPointer++] = 74;
                return 0;
            case 56:
                intStack[stackPointer++] = 42;
                return 0;
            case 57:
                intStack[stackPointer++] = 48;
                return 0;
            case 58:
                result = intStack[stackPointer - 1];
                return 0;
            case 59: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 117;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 60:
                longStack[stackPointer++] = longOperand;
                return 0;
            case 61: {
                int top = stackPointer;
                int next = stackPointer = top + 1;
                intStack[top] = 48;
                stackPointer = top + 2;
                intStack[next] = 0;
                return 0;
            }
            case 62: {
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                objectStack[below] = null;
                stackPointer = top;
                intStack[below] = 2;
                return 0;
            }
            case 63:
                intStack[stackPointer++] = 41;
                return 0;
            case 64: {
                // Same add-and-copy as opcode 14, followed by a push of 128: [5, 3] becomes [8, 8,
                // 128].
                int top = stackPointer;
                int below = top - 1;
                stackPointer = below;
                intStack[top - 2] = intStack[top - 2] + intStack[below];
                stackPointer = top;
                intStack[below] = intStack[top - 2];
                stackPointer = top + 1;
                intStack[top] = 128;
                return 0;
            }
            case 65: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 65;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 66:
                intStack[stackPointer++] = 90;
                return 0;
            case 67:
                intStack[stackPointer++] = 16;
                return 0;
            case 68:
                intStack[stackPointer++] = 59;
                return 0;
            case 69:
                intStack[stackPointer++] = 81;
                return 0;
            case 70:
                intStack[stackPointer++] = 39;
                return 0;
            case 71:
                intStack[stackPointer++] = 85;
                return 0;
            case 72:
                intStack[stackPointer++] = 7;
                return 0;
            case 73: {
                // Division counterpart of opcode 30: the quotient ends up one past the new top,
                // and that object slot is nulled.
                int top = stackPointer;
                int below = stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] / intStack[below];
                int cleared = stackPointer = top - 2;
                objectStack[cleared] = null;
                return 0;
            }
            case 74:
                intStack[stackPointer++] = 96;
                return 0;
            case 75:
                intStack[stackPointer++] = 24;
                return 0;
            default:
                // Unknown opcodes change no state and are echoed back to the caller.
                return opcode;
        }
        return 0;
    }

    public StackInterpreter(Object object, Object object2, int n, int n2) {
        // Twelve slots per array cap the combined depth at twelve for every type.
        objectStack = new Object[12];
        floatStack = new float[12];
        longStack = new long[12];
        intStack = new int[12];
        doubleStack = new double[12];
        // Slots 8 and 9 hold the object arguments and slots 10 and 11 the int arguments; pushes
        // that reach these indices overwrite them.
        objectStack[8] = object;
        objectStack[9] = object2;
        intStack[10] = n;
        intStack[11] = n2;
        stackPointer = 0;
        readIndex = -1;
    }

    /**
     * Leaves int slots 10 and 11 at 0.
     */
    public StackInterpreter(Object object, Object object2) {
        objectStack = new Object[12];
        floatStack = new float[12];
        longStack = new long[12];
        intStack = new int[12];
        doubleStack = new double[12];
        objectStack[8] = object;
        objectStack[9] = object2;
        stackPointer = 0;
        readIndex = -1;
    }

    /**
     * Leaves object slot 9 null and int slots 10 and 11 at 0.
     */
    public StackInterpreter(Object object) {
        objectStack = new Object[12];
        floatStack = new float[12];
        longStack = new long[12];
        intStack = new int[12];
        doubleStack = new double[12];
        objectStack[8] = object;
        stackPointer = 0;
        readIndex = -1;
    }
}
