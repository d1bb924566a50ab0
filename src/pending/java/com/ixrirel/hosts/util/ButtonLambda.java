/*
 * A two-argument composable function. When composerImpl.R accepts the changed bits, it runs the
 * cached LambdaCache.buttonLambda with the SheetController. Then, only while the controller
 * reports isVisible(), it calls l7_2.a with the stored colors, brush, modifier and content. The
 * dismiss callback is an AdminScreenLambda built around the controller and kept across calls. The
 * label is a remembered wrapper that passes the controller to labelContent.
 */
package com.ixrirel.hosts.util;

import app.di.LambdaCache;
import lambdas.ComposableLambdas;
import com.ixrirel.hosts.screens.admin.AdminScreenLambda;

import androidx.compose.foundation.text.t1_2;
import androidx.compose.material3.f9_2;
import androidx.compose.material3.l7_2;
import androidx.compose.ui.graphics.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final SheetController navigator;
    public final kotlin.jvm.functions.Function3 labelContent;
    public final androidx.compose.ui.p_2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final x0_2 brush;
    public final f9_2 colors;
    public final long borderColor;
    public final kotlin.jvm.functions.Function2 iconContent;

    public ButtonLambda(SheetController navigator, androidx.compose.ui.p_2 modifier, f9_2 colors, x0_2 brush, long containerColor, long contentColor, long borderColor, kotlin.jvm.functions.Function2 iconContent, kotlin.jvm.functions.Function3 labelContent) {


        this.navigator = navigator;
        this.modifier = modifier;
        this.colors = colors;
        this.brush = brush;
        this.containerColor = containerColor;
        this.contentColor = contentColor;


        this.borderColor = borderColor;

        this.iconContent = iconContent;


        this.labelContent = labelContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.m) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.m composer, int changed) {
        androidx.compose.runtime.internal.a_2 cachedLambda = LambdaCache.buttonLambda;
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        // R receives the lowest bit of changed and whether the two low bits differ from 2. For
        // example, changed 2 gives (0, false) and changed 3 gives (1, true). When R returns false,
        // only U is called.
        if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
            SheetController navigator = this.navigator;
            cachedLambda.invoke(navigator, composerImpl, 0);
            if (navigator.isVisible()) {
                // Each branch calls a0 with its own key and closes with q(false), so the visible
                // and hidden paths stay paired and distinct.
                composerImpl.a0(204243674);
                boolean navigatorChanged = composerImpl.i(navigator);
                Object remembered = composerImpl.O();
                // A new AdminScreenLambda is made only when i(navigator) returns true or O()
                // returned l.a, and that new object is handed to l0. Otherwise the object from O()
                // is reused.
                if (navigatorChanged || remembered == androidx.compose.runtime.l.a) {
                    remembered = new AdminScreenLambda(navigator, 2);
                    composerImpl.l0(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                androidx.compose.runtime.internal.a_2 labelLambda = ComposableLambdas.rememberLambda(-958483872, true, new t1_2(3, this.labelContent, navigator), composerImpl);
                f9_2 colors = this.colors;
                x0_2 brush = this.brush;
                long containerColor = this.containerColor;
                long contentColor = this.contentColor;
                long borderColor = this.borderColor;
                // iconContent and labelLambda go in separate argument slots; the trailing ints are
                // constant flag values.
                l7_2.a(onDismiss, this.modifier, colors, 0.0f, false, brush, containerColor, contentColor, 0.0f, borderColor, null, this.iconContent, null, labelLambda, composerImpl, 0, 3072, 5400);
                composerImpl.q(false);
            } else {
                composerImpl.a0(204890427);
                composerImpl.q(false);
            }
        } else {
            composerImpl.U();
        }

    }
}
