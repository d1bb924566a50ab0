/*
 * Repeats one of two dashboard composables with the same pair of StateFlows: $r8$classId 0 calls
 * EventComposables.CheckInsSummary, and any other value calls SalesComposables.SalesDashboard.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowContentLambda implements Function2 {
    public final int $r8$classId;
    public final StateFlow $summary;
    public final StateFlow $checkInSummary;

    /**
     * classId, the last argument, is the value invoke branches on, so callers pick the dashboard
     * here.
     */
    public StateFlowContentLambda(StateFlow summary, StateFlow checkInSummary, int i, int classId) {
        this.$r8$classId = classId;
        this.$summary = summary;
        this.$checkInSummary = checkInSummary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) p2).intValue();
                // Both branches ignore the caller's flag and pass j_2.C(1), so the value handed on
                // never depends on p2.
                EventComposables.CheckInsSummary(this.$summary, this.$checkInSummary, (m) p1, j_2.C(1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int updatedFlags = j_2.C(1);
                m composer = (m) p1;
                SalesComposables.SalesDashboard(this.$summary, this.$checkInSummary, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
