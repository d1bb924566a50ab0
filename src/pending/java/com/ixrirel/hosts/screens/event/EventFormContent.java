/*
 * Stores every argument of one EventScreenContent call so the call can be repeated later with a
 * new composer. invoke casts its first argument, casts the second to Integer and otherwise ignores
 * it, and passes the saved values through unchanged. The one exception is changedFlags, which is
 * first combined with 1 and sent through j_2.C.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.state.SellState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that forwards its captured arguments, the composer and the
// changed flags to EventScreenContent; every kind does the same.
public final class EventFormContent implements Function2 {
    public final int kind;
    public final SellState state;
    public final boolean showLoading;
    public final boolean enabled;
    public final String title;
    public final Function1 onSelect;
    public final Function2 onQuery;
    public final Function1 onChange;
    public final Function0 onAction;
    public final Function0 onClear;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Function2 footer;
    /**
     * changedFlags goes through the OR-with-1 step before use, while changedFlags2 is passed as
     * given. The two constructor arguments are therefore not interchangeable.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public EventFormContent(SellState mainSellState, boolean showLoading, boolean enabled,
                            String title, Function1 onSelect, Function2 onQuery,
                            Function1 onChange, Function0 onAction, Function0 onClear,
                            Function0 onRetry, Function0 onDismiss, Function2 content,
                            Function2 footer, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.state = mainSellState;
        this.showLoading = showLoading;
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.onQuery = onQuery;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be of type m. The Integer the caller passes is discarded in
        // favour of the stored flags.
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) p1;
        ((Integer) p2).getClass();
        // OR with 1 sets the lowest bit before C transforms the value. For example, flags of 6
        // become 7, and an odd value such as 5 stays 5.
        int i = androidx.compose.runtime.j_2.C(this.changedFlags | 1);
        EventScreenContentKt.EventScreenContent(this.state, this.showLoading, this.enabled, this.title, this.onSelect, this.onQuery, this.onChange, this.onAction, this.onClear, this.onRetry, this.onDismiss, this.content, this.footer, composer, i, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
