/*
 * Forwards stored arguments to one of two composable functions, with the constructor overload
 * deciding the mode. The two overloads differ in argument order, with the String first or last, so
 * Java overload resolution picks one from the static argument types.
 */
package com.ixrirel.hosts.screens.event;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda with two modes, chosen by the constructor used.
public final class ScreenContentLambda implements Function2 {
    // 0: delegate to EventScreenKt.ShareAccessDialog
    // 1: delegate to USBankAccountFormKt.g
    public final int mode;
    public final String title;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final int changedFlags;

    public ScreenContentLambda(String shareAccessDialogParams, Function0 shareAccessDialogParams2, Function0 shareAccessDialogParams3, int shareAccessDialogParams4) {
        this.mode = 0;
        this.title = shareAccessDialogParams;
        this.onBack = shareAccessDialogParams2;
        this.onConfirm = shareAccessDialogParams3;
        this.changedFlags = shareAccessDialogParams4;
    }

    public ScreenContentLambda(Function0 usBankAccountParams, Function0 usBankAccountParams2, String usBankAccountParams3, int usBankAccountParams4) {
        this.mode = 1;
        this.onBack = usBankAccountParams;
        this.onConfirm = usBankAccountParams2;
        this.title = usBankAccountParams3;
        this.changedFlags = usBankAccountParams4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any mode other than 0 takes the USBankAccountFormKt.g path, passes the Integer argument
        // through unchanged and returns whatever g returns.
        if (this.mode != 0) {
            androidx.compose.runtime.m p1_ = (androidx.compose.runtime.m) p1;
            int p2_ = ((Integer) p2).intValue();
            return USBankAccountFormKt.g(this.title, this.onBack, this.onConfirm, this.changedFlags, p1_, p2_);
        }
        // The ShareAccessDialog path instead discards the Integer argument and sends changedFlags
        // OR 1 through j_2.C, then returns Unit itself. For example, changedFlags 0 becomes 1
        // before C.
        androidx.compose.runtime.m p1_ = (androidx.compose.runtime.m) p1;
        ((Integer) p2).intValue();
        EventScreenKt.ShareAccessDialog(this.title, this.onBack, this.onConfirm, p1_, androidx.compose.runtime.j_2.C(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
