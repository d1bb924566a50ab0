/*
 * Captures the view model, the check-in mode and five callbacks (back, skip, refund request,
 * refund cancel and refund accept) and repeats EventComposables.ActionButtons with them. Both
 * values of $r8$classId lead to the same call with the same arguments, so the id chosen at
 * construction does not change the result.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;

import com.ixrirel.hosts.db.CheckInMode;
import com.ixrirel.hosts.models.TimedSessionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda3 implements Function2 {
    public final int $r8$classId;
    public final TimedSessionBase $viewModel;
    public final Function0 $onBack;
    public final CheckInMode $checkInMode;
    public final Function0 $onSkip;
    public final Function0 $onRefundRequest;
    public final Function0 $onCancelRefundRequest;
    public final Function0 $onAcceptRefund;

    /**
     * All five callbacks share the type Function0, so swapping two of them here or at a call site
     * still compiles but moves one button's action to another.
     */
    public ButtonContentLambda3(TimedSessionBase viewModel, Function0 onBack, CheckInMode checkInMode, Function0 onSkip, Function0 onRefundRequest, Function0 onCancelRefundRequest, Function0 onAcceptRefund, int i, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$checkInMode = checkInMode;
        this.$onSkip = onSkip;
        this.$onRefundRequest = onRefundRequest;
        this.$onCancelRefundRequest = onCancelRefundRequest;
        this.$onAcceptRefund = onAcceptRefund;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) p2).intValue();
                // The caller's flag is ignored and j_2.C(1) is passed, the same value as in the
                // other branch.
                EventComposables.ActionButtons(this.$viewModel, this.$onBack, this.$checkInMode, this.$onSkip, this.$onRefundRequest, this.$onCancelRefundRequest, this.$onAcceptRefund, (m) p1, j_2.C(1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                EventComposables.ActionButtons(this.$viewModel, this.$onBack, this.$checkInMode, this.$onSkip, this.$onRefundRequest, this.$onCancelRefundRequest, this.$onAcceptRefund, (m) p1, j_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
