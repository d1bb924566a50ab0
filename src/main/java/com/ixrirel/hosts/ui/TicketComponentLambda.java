/*
 * Two composable bodies built around one ScanningMessageData, selected by the constructor used.
 * The one-argument form (mode 0) renders the model's content through SellComponents.HtmlView. The
 * two-argument form (mode 1) calls EventComposables.AttendeeCard with the whole model.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.models.ScanningMessageData;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketComponentLambda implements Function2 {
    public final int $r8$classId;
    public final ScanningMessageData $model;

    public TicketComponentLambda(ScanningMessageData model) {
        this.$r8$classId = 0;
        this.$model = model;
    }

    public TicketComponentLambda(ScanningMessageData model, int i) {
        this.$r8$classId = 1;
        this.$model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                m composer = (m) p1;
                changed = ((Integer) p2).intValue();
                // z is false only when the low two bits of changed equal 2, for example 2 or 6. R
                // receives i and z, and its result decides whether HtmlView runs or U is called.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(i, z)) {
                    // HtmlView gets 0 as its flag, not the caller's changed value.
                    SellComponents.HtmlView(this.$model.getContent(), composerImpl, 0);
                    return Unit.INSTANCE;
                }
                composerImpl.U();
                return Unit.INSTANCE;
            default:
                m currentComposer = (m) p1;
                ((Integer) p2).intValue();
                // changed is overwritten with j_2.C(1), so the caller's value has no effect in
                // this mode.
                changed = j_2.C(1);
                EventComposables.AttendeeCard(this.$model, currentComposer, changed);
                return Unit.INSTANCE;
        }
    }
}
