/*
 * Captures bottom-sheet arguments so they can be passed around as a two-argument composable
 * function. Each call forwards them unchanged to BottomSheets.showBottomSheet with the composer it
 * receives.
 */
package com.ixrirel.hosts.util;

import androidx.compose.ui.graphics.x0_2;

import kotlin.Unit;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {


    public final androidx.compose.ui.p_2 modifier;


    public final long backgroundColor;


    public final x0_2 background;


    public final long contentColor;


    public final long borderColor;


    public final boolean dismissible;


    public final String title;


    public final kotlin.jvm.functions.Function3 sheetContent;


    public final kotlin.jvm.functions.Function2 header;

    public ComposableWrapper(androidx.compose.ui.p_2 modifier, long backgroundColor, x0_2 background, long contentColor, long borderColor, boolean dismissible, String title, kotlin.jvm.functions.Function3 sheetContent, kotlin.jvm.functions.Function2 header, int flags) {


        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.background = background;
        this.contentColor = contentColor;


        this.borderColor = borderColor;


        this.dismissible = dismissible;


        this.title = title;


        this.sheetContent = sheetContent;


        this.header = header;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.m) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.m composer, int changed) {
        // The last argument is always built from the constant 805306369 through j_2.C, so the
        // changed value passed in does not reach showBottomSheet.
        BottomSheets.showBottomSheet(this.modifier, this.backgroundColor, this.background, this.contentColor, this.borderColor, this.dismissible, this.title, this.sheetContent, this.header, composer, androidx.compose.runtime.j_2.C(805306369));
    }
}
