/*
 * Pointer-input handler that runs one of two suspending gesture routines inside the given scope,
 * chosen by variant. Variant 0 passes the scope and a DateHeaderLambda built from the two captured
 * objects, cast to f1_2, to u1_2.d. Any other variant passes the scope to the rich-editor gesture
 * routine a_2.b, together with a MultiCaseFunction over both captured objects and a c_2 built from
 * the first. The result is reduced so that the caller sees either the coroutine-suspended marker
 * or Unit.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixrirel.hosts.db.MultiCaseFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventPointerInputHandler implements PointerInputEventHandler {
    public final Object first;
    public final Object second;
    public final int variant;

    public EventPointerInputHandler(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.v_2 scope, Continuation continuation) {
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                result = androidx.compose.foundation.gestures.u1_2.d(scope, new DateHeaderLambda(0, (androidx.compose.runtime.f1_2) this.first, (androidx.compose.runtime.f1_2) this.second), continuation);
                // A suspended call must return its marker unchanged so the coroutine can resume
                // later; any completed value is replaced by Unit.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                break;
            default:
                result = com.mohamedrejeb.richeditor.gesture.a_2.b(scope, new MultiCaseFunction(6, (com.mohamedrejeb.richeditor.model.p_2) this.first, (androidx.compose.ui.platform.k2_2) this.second), new com.mohamedrejeb.richeditor.ui.c_2((com.mohamedrejeb.richeditor.model.p_2) this.first, 0), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = unit;
                }
                break;
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
    }
}
