/*
 * Stores the arguments for one of two composable calls and makes that call when invoked with a
 * composer and flags. The constructor used fixes the variant. The Object fields content, linkState
 * and stateHolder hold different types per variant, and invoke casts them back before calling
 * PrinterSelectionContent or LinkNavHostKt.c.
 */
package com.ixrirel.hosts.screens.event;

import com.stripe.android.link.ui.LinkNavHostKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda for the printer selection content (variant 0) or the link nav host (variant 1). */
public final class NavHostLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean enabled;
    public final Object linkState;
    public final String label;
    public final Function1 onAction;
    public final Object stateHolder;

    /**
     * Sets variant 0. The list goes to content, and the Function1 and Function0 go to the
     * linkState and stateHolder fields.
     */
    public NavHostLambda(List list, String str, boolean enabled, Function1 onAction, Function1 linkState, Function0 stateHolder, int changedFlags) {
        this.variant = 0;
        this.content = list;
        this.label = str;
        this.enabled = enabled;
        this.onAction = onAction;
        this.linkState = linkState;
        this.stateHolder = stateHolder;
    }

    /**
     * Sets variant 1. content gets the modifier, linkState the NavigationHost, and stateHolder the
     * f1_2 state.
     */
    public NavHostLambda(androidx.compose.ui.p_2 modifier, boolean enabled, navigation.NavigationHost navigationHost, String str, Function1 onAction, androidx.compose.runtime.f1_2 state) {
        this.variant = 1;
        this.content = modifier;
        this.enabled = enabled;
        this.linkState = navigationHost;
        this.label = str;
        this.onAction = onAction;
        this.stateHolder = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                ((Integer) flagsArg).intValue();
                List list = (List) this.content;
                Function1 linkState = (Function1) this.linkState;
                Function0 stateHolder = (Function0) this.stateHolder;
                // The value given to C is always 1 here, whatever flags the caller passes, and
                // Unit is returned.
                EventScreenComposables.PrinterSelectionContent(list, this.label, this.enabled, this.onAction, linkState, stateHolder, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                // Only the second constructor sets a variant other than 0, so this branch sees the
                // types it stored. The caller's flags are forwarded, and the callee's result is
                // returned.
                int flags = (Integer) flagsArg;
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.content;
                boolean enabled = this.enabled;
                navigation.NavigationHost navigationHost = (navigation.NavigationHost) this.linkState;
                String str = this.label;
                Function1 onAction = this.onAction;
                androidx.compose.runtime.f1_2 state = (androidx.compose.runtime.f1_2) this.stateHolder;
                return LinkNavHostKt.c(modifier, enabled, navigationHost, str, onAction, state, composer, flags);
            }
        }
    }
}
