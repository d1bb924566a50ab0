/*
 * Stores one captured value and two ints and, when invoked with a composer and a change mask,
 * makes one of three composable calls chosen by kind. Kind 0 passes a hashing.HashSource to
 * UiComposables.HashSourceContent and returns Unit.INSTANCE. Kind 1 passes a
 * BacsMandateConfirmationViewModel and any other kind passes a String, and both return the
 * callee's result.
 */
package com.ixrirel.hosts.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewModel;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    public final Object captured;
    public final int first;
    public final int second;

    public ComposeLambdaWrapper(int first, int second, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 0: the depth argument is dropped, index goes to first and filter goes to
     * second.
     */
    public ComposeLambdaWrapper(int index, hashing.HashSource node, int ignoredDepth, int filter) {
        this.kind = 0;
        this.first = index;
        this.captured = node;
        this.second = filter;
    }

    @Override
    public Object invoke(Object composer, Object mask) {
        switch (this.kind) {
            case 0: {
                hashing.HashSource node = (hashing.HashSource) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) mask).getClass();
                // The mask is only null-checked, and the flags passed on are fixed at C(1)
                // whatever the caller sent, while first and second go through as given.
                int flags = androidx.compose.runtime.j_2.C(1);
                UiComposables.HashSourceContent(this.first, node, composer2, flags, this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                BacsMandateConfirmationViewModel viewModel = (BacsMandateConfirmationViewModel) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // Kinds other than 0 pass the mask through unchanged rather than fixing the flags.
                int intValue = (Integer) mask;
                return BacsMandateConfirmationFormKt.c(viewModel, this.first, this.second, composer2, intValue);
            }
            default: {
                String text = (String) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) mask;
                return MediaInputSheetContentKt.f(text, this.first, this.second, composer2, intValue);
            }
        }
    }
}
