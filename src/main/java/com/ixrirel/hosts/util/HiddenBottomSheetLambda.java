/*
 * Wraps a call to HiddenBottomSheetScreen.Content as a two-argument composable function, reusing
 * the changed bits stored at construction.
 */
package com.ixrirel.hosts.util;

import kotlin.Unit;

public final class HiddenBottomSheetLambda implements kotlin.jvm.functions.Function2 {
    public final HiddenBottomSheetScreen hiddenScreen;
    public final int changed;

    public HiddenBottomSheetLambda(HiddenBottomSheetScreen hiddenScreen, int changed) {

        this.hiddenScreen = hiddenScreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.m) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.m composer, int flags) {
        HiddenBottomSheetScreen screen = HiddenBottomSheetScreen.INSTANCE;
        // Uses the stored changed value with its lowest bit set, not the flags argument. For
        // example, a stored 6 is sent as 7 through j_2.C.
        this.hiddenScreen.Content(composer, androidx.compose.runtime.j_2.C(this.changed | 1));

    }
}
