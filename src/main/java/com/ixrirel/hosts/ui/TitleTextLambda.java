/*
 * A content lambda for a ButtonSpec. Mode 0 draws the spec's text through cb_2.b with a style read
 * from the composer, and mode 1 calls EventComposables.ActionButton with the whole spec. The
 * one-argument constructor sets mode 0, the two-argument one sets mode 1, and invoke branches on
 * that stored mode on every call.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final int $r8$classId;
    public final ButtonSpec $title;

    public TitleTextLambda(ButtonSpec title) {
        this.$r8$classId = 0;
        this.$title = title;
    }

    public TitleTextLambda(ButtonSpec title, int i) {
        this.$r8$classId = 1;
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                m composer = (m) p1;
                changed = ((Integer) p2).intValue();
                // changed 3 gives z true and i 1, and changed 2 gives z false and i 0. R takes
                // both, and its result chooses between drawing the text and calling U.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(i, z)) {
                    // The style is field m of the pc_2 value returned by composerImpl.k(rc_2.a),
                    // looked up again on each invocation rather than captured.
                    cb_2.b(this.$title.getText(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((pc_2) composerImpl.k(rc_2.a)).m, composerImpl, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composerImpl.U();
                return Unit.INSTANCE;
            default:
                m currentComposer = (m) p1;
                ((Integer) p2).intValue();
                changed = j_2.C(1);
                // Mode 1 passes j_2.C(1) instead of the incoming flag.
                EventComposables.ActionButton(this.$title, currentComposer, changed);
                return Unit.INSTANCE;
        }
    }
}
