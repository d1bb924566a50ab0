/*
 * Packs two no-argument callbacks into one Function0 class, chosen by variant. Variant 0 sets the
 * shared boolean state to false and then runs the optional callback. Any other variant passes
 * callback and state to AudioPermissionHandlerKt.d and returns that call's result.
 */
package com.ixrirel.hosts.screens;

import androidx.compose.runtime.f1_2;

import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final f1_2 state;

    public DismissAction(Function0 callback, f1_2 state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.state.setValue(Boolean.FALSE);
                    Function0 callback = this.callback;
                    // The callback may be null; in that case only the state is set to false.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return AudioPermissionHandlerKt.d(this.callback, this.state);
        }
    }
}
