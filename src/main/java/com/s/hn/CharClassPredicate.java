/*
 * IntPredicate over character codes whose test is fixed by kind: 0 is letter-or-digit, 1 is
 * alphabetic, and any other value is digit.
 */
package com.s.hn;

import java.util.function.IntPredicate;

public final class CharClassPredicate implements IntPredicate {
    public final int kind;
    public CharClassPredicate(int kind) {
        this.kind = kind;
    }
    @Override
    public final boolean test(int i1) {
        switch (this.kind) {
            case 0: return Character.isLetterOrDigit(i1);
            case 1: return Character.isAlphabetic(i1);
            // Character.isDigit also accepts non-ASCII Unicode digits.
            default: return Character.isDigit(i1);
        }
    }
}
