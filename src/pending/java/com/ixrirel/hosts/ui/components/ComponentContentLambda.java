/*
 * Holds arguments for one of three composable calls and replays them when invoked with a Composer
 * and an Integer. Each constructor fixes variant: the one taking four Function0 values sets 2, the
 * one taking a resource and a String sets 0, the one taking d2_2 and layout.l sets 1. Values go
 * into shared Object fields that invoke casts back per variant. Variant 0 calls
 * SellComponents.LabeledValue with bit 0 of changed set through j_2.C and returns Unit.INSTANCE;
 * variant 1 calls RowButtonKt.b and variant 2 calls PreviewTopBarKt.d, each with raw changed,
 * defaultMask and the unboxed Integer, returning whatever they return.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.foundation.layout.d2_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.RowButtonKt;

import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentContentLambda implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int variant;
    public final Modifier modifier;
    /**
     * The three flags keep constructor order and are forwarded in that same order to every callee.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    /**
     * The four Object slots change type with variant: resource, String, d_2 and r0_2 for 0;
     * Function0, d2_2, layout.l and Function3 for 1; four Function0 values for 2.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int changed;
    public final int defaultMask;

    /**
     * Builds variant 2; all four callbacks stay Function0, matching the casts in the default
     * branch.
     */
    public ComponentContentLambda(Modifier modifier, boolean flag1, boolean flag2, boolean flag3, Function0 firstArg,
            Function0 secondArg, Function0 thirdArg, Function0 fourthArg, int changed, int defaultMask) {
        variant = 2;
        this.modifier = modifier;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Builds variant 0; since variant is final and set only by constructors, the casts in case 0
     * always match the types stored here.
     */
    public ComponentContentLambda(org.jetbrains.compose.resources.a0_2 firstArg, String secondArg, boolean flag1,
            boolean flag2, boolean flag3, Modifier modifier, androidx.compose.ui.d_2 thirdArg, p2.r0_2 fourthArg,
            int changed, int defaultMask) {
        variant = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Builds variant 1; its Function0, d2_2, layout.l and Function3 line up with the casts in case
     * 1.
     */
    public ComponentContentLambda(boolean flag1, boolean flag2, boolean flag3, Function0 firstArg, d2_2 secondArg,
            androidx.compose.foundation.layout.l thirdArg, Modifier modifier, Function3 fourthArg, int changed,
            int defaultMask) {
        variant = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    org.jetbrains.compose.resources.a0_2 labelResource = (org.jetbrains.compose.resources.a0_2) firstArg;
                    String value = (String) secondArg;
                    androidx.compose.ui.d_2 verticalAlignment = (androidx.compose.ui.d_2) thirdArg;
                    p2.r0_2 labelMetrics = (p2.r0_2) fourthArg;
                    Composer composer = (Composer) o;
                    // changed 4 becomes 5 before j_2.C; o1 is not read in this branch.
                    int updatedChanged = androidx.compose.runtime.j_2.C(changed | 1);
                    SellComponents.LabeledValue(labelResource, value, flag1, flag2, flag3, modifier, verticalAlignment,
                            labelMetrics, composer, updatedChanged, defaultMask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) firstArg;
                    d2_2 row = (d2_2) secondArg;
                    androidx.compose.foundation.layout.l arrangement = (androidx.compose.foundation.layout.l) thirdArg;
                    Function3 content = (Function3) fourthArg;
                    Composer composer = (Composer) o;
                    // o1 is unboxed here, so a null second argument throws NullPointerException in
                    // variants 1 and 2.
                    int intValue = (Integer) o1;
                    // Unlike case 0, changed is passed without setting bit 0, and the callee
                    // receives changed and defaultMask ahead of the composer and the Integer.
                    return RowButtonKt.b(flag1, flag2, flag3, onClick, row, arrangement, modifier, content, changed,
                            defaultMask, composer, intValue);
                }
            default:
                {
                    Function0 navigateToRegister = (Function0) firstArg;
                    Function0 navigateToLogin = (Function0) secondArg;
                    Function0 navigateToHub = (Function0) thirdArg;
                    Function0 navigateToSettings = (Function0) fourthArg;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return PreviewTopBarKt.d(modifier, flag1, flag2, flag3, navigateToRegister, navigateToLogin,
                            navigateToHub, navigateToSettings, changed, defaultMask, composer, intValue);
                }
        }
    }
}
