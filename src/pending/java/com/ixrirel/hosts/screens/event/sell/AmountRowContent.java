/*
 * Composable slot that renders one amount row of the print receipt sheet by forwarding its
 * captured amount, title, subtitle and modifier to PrintReceiptSheetKt.amountRow.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountRowContent implements Function2 {
    public final float amount;
    public final androidx.compose.ui.p_2 modifier;
    public final String subtitle;
    public final String title;

    public AmountRowContent(float f, String str, String str2, androidx.compose.ui.p_2 modifier, int i) {
        this.amount = f;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is read. The second invoke argument is ignored, and a fixed
        // value run through j_2.C is passed in its place.
        m mVar = (m) obj;
        PrintReceiptSheetKt.amountRow(
                this.amount,
                this.title,
                this.subtitle,
                this.modifier,
                mVar,
                androidx.compose.runtime.j_2.C(3073));
        return Unit.INSTANCE;
    }
}
