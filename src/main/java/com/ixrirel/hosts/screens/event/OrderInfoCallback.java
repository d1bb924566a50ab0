package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.services.EnvironmentService;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Packed replacement for three anonymous OrderInfoScreen action callbacks.
public final class OrderInfoCallback implements Function0 {
    // 0: showResendConfirmation(eventId, utils)
    // 1: openTillRefund(code, navigator)
    // 2: openRefundConsole(env, code)
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final OrderInfoScreen screen;

    /**
     * The caller must pair kind with argument types: kind 0 needs a String and a
     * BottomSheetNavigator, kind 1 a State and a Navigator. A wrong pairing fails with
     * ClassCastException only when invoked.
     */
    public OrderInfoCallback(Object a1, Object a2, OrderInfoScreen screen, int kind) {
        this.kind = kind;
        this.arg1 = a1;
        this.arg2 = a2;
        this.screen = screen;
    }

    /**
     * Fixes kind 2 so env and code always land in the slots the default branch reads.
     */
    public OrderInfoCallback(EnvironmentService env, String code, OrderInfoScreen screen) {
        this.kind = 2;
        this.arg2 = env;
        this.arg1 = code;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String eventId = (String) this.arg1;
                BottomSheetNavigator utils = (BottomSheetNavigator) this.arg2;
                screen.showResendConfirmation(eventId, utils);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.State code = (androidx.compose.runtime.State) this.arg1;
                cafe.adriel.voyager.navigator.Navigator navigator = (cafe.adriel.voyager.navigator.Navigator) this.arg2;
                screen.openTillRefund(code, navigator);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 and 1 lands here, not only 2, so a stray kind runs the refund
            // console action.
            default: {
                EnvironmentService env = (EnvironmentService) this.arg2;
                String code = (String) this.arg1;
                screen.openRefundConsole(env, code);
                return Unit.INSTANCE;
            }
        }
    }
}
