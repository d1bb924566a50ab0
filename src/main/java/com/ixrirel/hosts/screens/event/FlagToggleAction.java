/*
 * Writes a new Boolean into the captured flag on every invocation, with kind choosing true, false
 * or the negation of the current value. A kind not listed, such as 10, falls to the default and
 * sets false.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears, sets or flips a boolean state flag depending on kind.
public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.f1_2 flag;

    public FlagToggleAction(androidx.compose.runtime.f1_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 9:
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2: {
                androidx.compose.runtime.f1_2 flag = this.flag;
                // The current value is cast to Boolean and unboxed before negation, so a false
                // flag becomes true and a true one becomes false.
                flag.setValue(!(Boolean) flag.getValue());
                return Unit.INSTANCE;
            }
            case 0:
            case 3:
            case 7:
            case 8:
            default:
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
