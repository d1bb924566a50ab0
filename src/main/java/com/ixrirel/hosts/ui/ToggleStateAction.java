/*
 * No-argument actions on a shared Boolean state holder: $r8$classId 1 sets it false, 2 sets it
 * true, and 0, 3, 4 or any other value flip the current value. Several instances built with
 * different ids over the same holder let open, close and toggle handlers drive one flag.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int $r8$classId;
    public final f1_2 $expanded$delegate;

    public ToggleStateAction(f1_2 expandedDelegate, int classId) {
        this.$r8$classId = classId;
        this.$expanded$delegate = expandedDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // The flip reads before it writes, so true becomes false and false becomes true. A
                // null value fails with NullPointerException when unboxed, and a non-Boolean value
                // fails the cast.
                f1_2 state = this.$expanded$delegate;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 1:
                // Repeated calls leave the state false, unlike the toggling cases, where two calls
                // restore the original value.
                this.$expanded$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Forces true regardless of the current value, so no read of the holder is needed.
                this.$expanded$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3: {
                f1_2 state = this.$expanded$delegate;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 4: {
                f1_2 state = this.$expanded$delegate;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            default: {
                f1_2 state = this.$expanded$delegate;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
