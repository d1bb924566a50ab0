/*
 * Holds a name and a default-scope Identifier for the RRP state, both built in the constructor
 * from strings produced by decode. decode takes a slice of encodedChars and reshapes it in up to
 * four steps. It holds Scratch.lock throughout because its loops share the static Scratch.position
 * cursor. stateId() updates the static index on each call before it returns the id.
 */
package com.sdk.rrp;

import com.sdk.id.Identifier;
import com.sdk.id.Scopes;
import com.s.cipher.Scratch;

public final class RrpState {
    /**
     * These statics are shared by all instances; state is never assigned in this class, so it
     * stays 0.
     */
    private static int index = 1;
    private static int state = 0;
    private static char[] encodedChars = {};
    private final String name;

    private Identifier stateId;

    public RrpState() {
        String ss1 = "";
        Object[] ss1Ret = new Object[1];
        decode(new int[]{}, true, ss1, ss1Ret);
        // decode returns its string through ss1Ret[0]; the result is interned before being stored.
        name = ((String) ss1Ret[0]).intern();

        String ss3 = "";
        Object[] ss3Ret = new Object[1];
        decode(new int[]{}, true, ss3, ss3Ret);
        String ss3Val = ((String) ss3Ret[0]).intern();

        stateId = new Identifier(Scopes.defaultScope(), ss3Val);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method that declares
     * none; callers write throw sneakyThrow(...) so the compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public final Identifier stateId() {
        // With state at 0, i is 99: index becomes 99 % 128 = 99, 99 is odd, and stateId is
        // returned.
        int i = state + 99;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return stateId;
    }

    // Decodes a slice of encodedChars described by iArr and stores the result in objArr[0].
    private static void decode(int[] iArr, boolean z, String str, Object[] objArr) {
        // iArr holds, in order, the start offset into encodedChars, the length, an amount to
        // subtract from each char, and a rotation count. z asks for a reversal, and objArr[0]
        // receives the result.
        int i;
        byte[] bytes;
        int i2;
        int i3;
        char[] cArr;
        try {
            // When str is given, its bytes serve as one flag per position in the first step.
            if (str != null) {
                bytes = str.getBytes("");
            } else {
                bytes = null;
            }
            synchronized (Scratch.lock) {
                i = iArr[0];
                i2 = iArr[1];
                i3 = iArr[2];
                int i4 = iArr[3];
                cArr = new char[i2];
                // The slice is copied out, so encodedChars itself is never changed.
                System.arraycopy(encodedChars, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    Scratch.position = 0;
                    char c = 0;
                    while (Scratch.position < i2) {
                        // Each output char is the input shifted left once, plus the flag, minus
                        // the previous output; for inputs 3 and 5 with flags 1 and 0 this gives 7,
                        // then 10 − 7 = 3.
                        if (bytes[Scratch.position] == 1) {
                            cArr2[Scratch.position] = (char) ((cArr[Scratch.position] << 1) + 1 - c);
                        } else {
                            cArr2[Scratch.position] = (char) ((cArr[Scratch.position] << 1) - c);
                        }
                        c = cArr2[Scratch.position];
                        Scratch.position++;
                    }
                    cArr = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    // Rotates left by i4: with length 5 and i4 = 2, abcde becomes cdeab.
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                // Reversal comes after the rotation, so the order of these two steps changes the
                // result.
                if (z) {
                    char[] cArr4 = new char[i2];
                    Scratch.position = 0;
                    while (Scratch.position < i2) {
                        cArr4[Scratch.position] = cArr[(i2 - Scratch.position) - 1];
                        Scratch.position += 1;
                    }
                    cArr = cArr4;
                }
                // The subtraction is applied last, to each char.
                if (i3 > 0) {
                    Scratch.position = 0;
                    while (Scratch.position < i2) {
                        cArr[Scratch.position] = (char) (cArr[Scratch.position] - iArr[2]);
                        Scratch.position += 1;
                    }
                }
            }
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Any failure, including index or encoding errors, is rethrown unchanged as an
            // unchecked throw.
            throw sneakyThrow(th);
        }
    }
}
