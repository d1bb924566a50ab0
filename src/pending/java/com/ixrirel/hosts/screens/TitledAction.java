/*
 * Adapts three composables that each take a title, a message and an action into one Function2
 * chosen by variant. Variants 0 and 1 ignore the incoming Int, set bit 0 of the stored changed
 * value, pass the result through j_2.C, and call ErrorContent or InfoAlertDialog with it. Any
 * other variant forwards both the stored value and the incoming value unchanged to
 * QrCodeWebViewKt.c and returns its result.
 */
package com.ixrirel.hosts.screens;

import com.ixrirel.hosts.screens.event.EventScreenComposables;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledAction implements Function2 {
    public final int variant;
    public final String title;
    public final String message;
    public final Function0 onAction;
    public final int changed;

    public TitledAction(String title, String message, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).intValue();
                    // For example, a stored changed of 6 becomes 7 before the C call, while an odd
                    // value such as 7 stays the same.
                    int updatedChanged = androidx.compose.runtime.j_2.C(this.changed | 1);
                    AuthScreensKt.ErrorContent(this.title, this.message, this.onAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).intValue();
                    // This branch is the same as variant 0 except for the composable called.
                    int updatedChanged = androidx.compose.runtime.j_2.C(this.changed | 1);
                    EventScreenComposables.InfoAlertDialog(this.title, this.message, this.onAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    // Unlike the other branches, this one keeps the incoming Int and passes it
                    // alongside the stored changed value.
                    int changedArg = (Integer) obj2;
                    return QrCodeWebViewKt.c(this.title, this.message, this.onAction, this.changed, composer, changedArg);
                }
        }
    }
}
