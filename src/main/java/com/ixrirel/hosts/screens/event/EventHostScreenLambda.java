/*
 * Re-renders PinEntryScreenKt.PinDots with the captured count and enabled flag, passing
 * changedFlags with its lowest bit set, after j_2.C, as the flags argument.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventHostScreenLambda implements Function2 {
    public final int count;
    public final int changedFlags;
    public final boolean enabled;

    public EventHostScreenLambda(int count, int changedFlags, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For changedFlags 4 the value handed to j_2.C is 5; the invoke argument is only unboxed
        // above, so a non-Integer fails there.
        int updatedFlags = androidx.compose.runtime.j_2.C(this.changedFlags | 1);
        PinEntryScreenKt.PinDots(this.count, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
