/*
 * Composable wrapper that replays one call to PrintReceiptSheetKt.sellSection with the eleven
 * values captured at construction, so the section can be handed around as a two-argument function
 * and drawn later. Only the composer argument of invoke is used; the second one is ignored.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SellSectionContent2 implements Function2 {

    public final double amount;
    /**
     * This three-argument content is forwarded to sellSection along with contentModifier and is
     * never called here.
     */
    public final Function3 content;
    public final androidx.compose.ui.p_2 contentModifier;
    public final boolean enabled;
    public final int extraFlags;
    public final int flags;
    public final String label;
    public final androidx.compose.ui.p_2 modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    public SellSectionContent2(
            String str,
            double d,
            String str2,
            boolean z,
            String str3,
            Function0 function0,
            androidx.compose.ui.p_2 modifier,
            androidx.compose.ui.p_2 contentModifier,
            Function3 function3,
            int i,
            int i2) {
        this.title = str;
        this.amount = d;
        this.subtitle = str2;
        this.enabled = z;
        this.label = str3;
        this.onClick = function0;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.content = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m mVar = (m) obj;
        // Flags are forwarded with bit 0 forced on, so flags 6 becomes 7 and flags 7 stays 7,
        // while extraFlags passes through unchanged.
        PrintReceiptSheetKt.sellSection(
                this.title,
                this.amount,
                this.subtitle,
                this.enabled,
                this.label,
                this.onClick,
                this.modifier,
                this.contentModifier,
                this.content,
                mVar,
                androidx.compose.runtime.j_2.C(this.flags | 1),
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
