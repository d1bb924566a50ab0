/*
 * Draws parts of a BadgedItem. Branch 0 draws a badge that depends on item.state, and any other
 * branch draws item.label as text in style m. Both branches go through R and call U instead when
 * it returns false.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final BadgedItem item;

    /**
     * i is stored as the branch id: 0 for the badge, and any other value for the label.
     */
    public StateContentLambda(BadgedItem badgedItem, int i) {
        this.switching_field = i;
        this.item = badgedItem;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (switching_field) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    BadgedItem item = this.item;
                    SellComponents state = item.state;
                    // IdleState calls ac.b_2.a, and BadgeCount calls f0_2.a with content built by
                    // v1.j_2.d around u0_2(item, 9). LoadingState draws nothing.
                    if (state instanceof IdleState) {
                        composerImpl.a0(162184119);
                        ac.b_2.a(composerImpl, 0);
                        composerImpl.q(false);
                    } else if (state instanceof BadgeCount) {
                        composerImpl.a0(162188645);
                        androidx.compose.material3.f0_2.a(null, 0L, 0L,
                                v1.j_2.d(-62302818, true, new androidx.compose.foundation.u0_2(item, 9), composerImpl),
                                composerImpl, 3072, 7);
                        composerImpl.q(false);
                    } else {
                        // Any state other than these three throws what a3.a_2.t returns, so each
                        // new SellComponents subtype needs its own case here.
                        if (!(state instanceof LoadingState)) {
                            throw a3.a_2.t(162181877, composerImpl, false);
                        }
                        // Even with nothing to draw, a0 and q(false) are still called as a pair,
                        // like in the other two cases.
                        composerImpl.a0(162204624);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    // Uses the label as is, with style m from the pc_2 value rather than the k
                    // used by the other text calls.
                    cb_2.b(this.item.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((pc_2) composerImpl.k(rc_2.a)).m, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
