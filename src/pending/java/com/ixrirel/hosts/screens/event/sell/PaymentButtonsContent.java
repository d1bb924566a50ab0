/*
 * Supplies composable content that builds a list of buttons from two flags and two actions and
 * renders them through SellComponents.ButtonBar. The constructor that is used fixes kind, and
 * invoke branches on kind to choose which buttons go in and in what order. Each button is a
 * composable lambda made by v1.j_2.d around a FilterLockContent or SellContentLambda2 that carries
 * one of the actions. When the composer's R check returns false, no list is built and U is called
 * instead.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ixrirel.hosts.screens.admin.FilterLockContent;
import com.ixrirel.hosts.ui.components.SellComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Builds the button bar, adding buttons depending on the flags. */
public final class PaymentButtonsContent implements Function2 {
    /**
     * Either 0 or 1, set only by which constructor ran; kind 0 and kind 1 read the two flags
     * differently.
     */
    public final int kind;
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final boolean secondFlag;
    public final Function0 secondAction;

    public PaymentButtonsContent(boolean firstFlag, Function0 firstAction, boolean secondFlag, Function0 secondAction) {
        kind = 0;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondFlag = secondFlag;
        this.secondAction = secondAction;
    }

    /**
     * Takes the same fields as the other constructor, but with both flags first; this parameter
     * order is what selects kind 1.
     */
    public PaymentButtonsContent(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction) {
        kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Example: changedArg 2 gives changed false and flags 0; changedArg 3 gives
                    // changed true and flags 1; both values are passed to R.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        // Each a0 with a literal key is matched later on the same path by a
                        // q(false), including in the empty else branches, so adding or removing a
                        // button must keep these calls paired.
                        composerImpl.a0(-1592623980);
                        List list = CollectionsKt.createListBuilder();
                        // In kind 0 this first button is always present and wraps firstAction with
                        // secondFlag, so kind 0 shows one or two buttons.
                        list.add(v1.j_2.d(-619638335, true, new FilterLockContent(secondFlag, 2, firstAction), composerImpl));
                        // Example: firstFlag true yields the firstAction button followed by the
                        // secondAction button; firstFlag false yields only the firstAction button.
                        if (firstFlag) {
                            composerImpl.a0(-674599076);
                            list.add(v1.j_2.d(1123319686, true, new SellContentLambda2(secondAction, 6), composerImpl));
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(-674123381);
                            composerImpl.q(false);
                        }
                        Unit unit = Unit.INSTANCE;
                        // build turns the builder into the final list before the outer a0 group is
                        // closed by q(false) and the bar is drawn.
                        List buttons = CollectionsKt.build(list);
                        composerImpl.q(false);
                        SellComponents.ButtonBar(null, null, buttons, composerImpl, 0, 3);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(flags, changed)) {
                        composerImpl.a0(-1551415542);
                        List list = CollectionsKt.createListBuilder();
                        // firstAction gets a button in exactly one of two positions: before any
                        // secondAction button when firstFlag is false (variant 9), or after it
                        // when firstFlag is true (variant 11).
                        if (!firstFlag) {
                            composerImpl.a0(1701674775);
                            list.add(v1.j_2.d(2097758996, true, new SellContentLambda2(firstAction, 9), composerImpl));
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(1702082239);
                            composerImpl.q(false);
                        }
                        // Example: firstFlag true with secondFlag true gives the secondAction
                        // button then the firstAction button; firstFlag false with secondFlag
                        // false gives only the firstAction button.
                        if (secondFlag) {
                            composerImpl.a0(1702130568);
                            list.add(v1.j_2.d(299553227, true, new SellContentLambda2(secondAction, 10), composerImpl));
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(1702429439);
                            composerImpl.q(false);
                        }
                        if (firstFlag) {
                            composerImpl.a0(1702480403);
                            list.add(v1.j_2.d(-1642555828, true, new SellContentLambda2(firstAction, 11), composerImpl));
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(1702768703);
                            composerImpl.q(false);
                        }
                        Unit unit = Unit.INSTANCE;
                        List buttons = CollectionsKt.build(list);
                        composerImpl.q(false);
                        SellComponents.ButtonBar(null, null, buttons, composerImpl, 0, 3);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
