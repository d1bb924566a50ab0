/*
 * Holds every argument of EventComposables.EventsList (the events flow, service, refresh and
 * load-more flags, their callbacks, the modifier and the selection callback) and repeats that call
 * when invoked with a composer. Nothing is computed here, and the only value altered on the way
 * through is the changed flag.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.ui.p_2;

import com.ixrirel.hosts.services.AbstractBase02;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * The flow object itself is captured, not its current value, so EventsList reads whatever the
     * flow holds at the time the call is repeated.
     */
    public final MutableStateFlow $eventsState;
    public final AbstractBase02 $service;
    public final boolean $refreshing;
    public final Function0 $onRefresh;
    public final p_2 $modifier;
    public final boolean $hasMore;
    public final Function1 $onEventSelected;
    public final Function0 $onLoadMore;
    public final boolean $loadingMore;
    /**
     * $$changed and $$default are kept separately: only $$changed is adjusted on invoke, and
     * $$default is forwarded exactly as given.
     */
    public final int $$changed;
    public final int $$default;

    public ScreenContentLambda4(MutableStateFlow eventsState, AbstractBase02 service, boolean refreshing, Function0 onRefresh, p_2 modifier, boolean hasMore, Function1 onEventSelected, Function0 onLoadMore, boolean loadingMore, int changed, int defaults) {
        this.$eventsState = eventsState;
        this.$service = service;
        this.$refreshing = refreshing;
        this.$onRefresh = onRefresh;
        this.$modifier = modifier;
        this.$hasMore = hasMore;
        this.$onEventSelected = onEventSelected;
        this.$onLoadMore = onLoadMore;
        this.$loadingMore = loadingMore;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Argument order must match EventsList exactly, with the composer and j_2.C(changed | 1)
        // after loadingMore and $$default last. For example, a stored changed of 6 is passed as
        // j_2.C(7).
        EventComposables.EventsList(this.$eventsState, this.$service, this.$refreshing, this.$onRefresh, this.$modifier, this.$hasMore, this.$onEventSelected, this.$onLoadMore, this.$loadingMore, (m) p1, j_2.C(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
