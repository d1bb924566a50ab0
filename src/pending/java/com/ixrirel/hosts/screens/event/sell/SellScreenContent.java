/*
 * Calls one of three PrintReceiptSheetKt composables with the stored modifier, picked by
 * contentKind: 0 gives SectionHeader, 1 EmptyState and any other value SimulatedModeLabel.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellScreenContent implements Function2 {
    public final androidx.compose.ui.p_2 modifier;
    public final int contentKind;

    public SellScreenContent(androidx.compose.ui.p_2 modifier, int i, int contentKind) {
        this.contentKind = contentKind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        switch (this.contentKind) {
            case 0:
                // Flags here are fixed constants, 7 for the header and label and 1 for the empty
                // state, not taken from changed.
                PrintReceiptSheetKt.SectionHeader(this.modifier, (m) composer, androidx.compose.runtime.j_2.C(7));
                return Unit.INSTANCE;
            case 1:
                PrintReceiptSheetKt.EmptyState(this.modifier, (m) composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            default:
                PrintReceiptSheetKt.SimulatedModeLabel(this.modifier, (m) composer, androidx.compose.runtime.j_2.C(7));
                return Unit.INSTANCE;
        }
    }
}
