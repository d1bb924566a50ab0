/*
 * Renders SalesComposables.EventSalesCard for one SalesDisplayTotal in one of two ways set by the
 * constructor. Mode 0 guards the call with composerImpl.R and passes flag 0. Mode 1 calls it
 * directly with j_2.C(1).
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.services.SalesDisplayTotal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambda implements Function2 {
    public final int $r8$classId;
    public final SalesDisplayTotal $viewModel;

    public DetailContentLambda(SalesDisplayTotal viewModel) {
        this.$r8$classId = 0;
        this.$viewModel = viewModel;
    }

    public DetailContentLambda(SalesDisplayTotal viewModel, int i) {
        this.$r8$classId = 1;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.$r8$classId) {
            case 0:
                m composer = (m) p1;
                changed = ((Integer) p2).intValue();
                // z is false only when changed & 3 equals 2. For example, changed 2 gives i 0 and
                // z false, and changed 1 gives i 1 and z true.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(i, z)) {
                    SalesComposables.EventSalesCard(this.$viewModel, composerImpl, 0);
                    return Unit.INSTANCE;
                }
                // When R returns false the card is not drawn; U is called instead and Unit is
                // still returned.
                composerImpl.U();
                return Unit.INSTANCE;
            default:
                m currentComposer = (m) p1;
                ((Integer) p2).intValue();
                // Mode 1 discards the caller's flag, replacing it with j_2.C(1) before the card
                // call.
                changed = j_2.C(1);
                SalesComposables.EventSalesCard(this.$viewModel, currentComposer, changed);
                return Unit.INSTANCE;
        }
    }
}
