/*
 * Adapts a Function0 callback into a two-argument Compose body that takes a composer and a
 * changed-flags integer, and classId chooses what is drawn. Ids 0 to 2 draw
 * ButtonComponents.OutlinedActionButton wired to $onContinue and differ only in the content lambda
 * they pass. Id 3 and every higher or other id hand the callback, composer and flags to Stripe's
 * PollingScreenKt functions b and e.
 */
package com.ixrirel.hosts.screens;

import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.screens.admin.ComposableSingletons$DebugPanelContentKt;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; classId selects which body runs.
public final class ScreenContentLambda2 implements Function2 {
    public final int classId;
    /**
     * Every branch receives this callback, either as the button's first argument or passed
     * straight to the Stripe functions.
     */
    public final Function0 $onContinue;

    public ScreenContentLambda2(Function0 function0, int classId) {
        this.classId = classId;
        this.$onContinue = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = this.classId;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
        // changedObj must be a non-null Integer: unboxing null throws NullPointerException and
        // other types throw ClassCastException. This runs before the switch, so it applies to ids
        // 3 and up as well.
        int changed = (Integer) changedObj;
        switch (classId) {
            case 0:
                {
                    // shouldRender is false only when the low two bits equal 2: changed 2 or 6
                    // gives false, while 0, 1 and 3 give true.
                    boolean shouldRender = (changed & 3) != 2;
                    // force keeps only bit 0, so changed 3 yields 1 and changed 2 yields 0; both
                    // values go to composerImpl.R.
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        // Ids 0 to 2 build this modifier with identical arguments, so only the
                        // content lambda distinguishes their buttons.
                        androidx.compose.ui.p_2 modifier = v2_2.e(androidx.compose.foundation.layout.g_2.D(androidx.compose.ui.m.a,
                                0.0F, 24, 0.0F, 0.0F, 13), ButtonComponents.innerSize);
                        androidx.compose.runtime.internal.a_2 content = AuthScreensKt.icon;
                        ButtonComponents.OutlinedActionButton($onContinue, modifier, false, null, null, content, composerImpl, 196656, 28);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        androidx.compose.ui.p_2 modifier = v2_2.e(androidx.compose.foundation.layout.g_2.D(androidx.compose.ui.m.a,
                                0.0F, 24, 0.0F, 0.0F, 13), ButtonComponents.innerSize);
                        // Id 1 differs from id 0 only in passing AuthScreensKt.subtitle as the
                        // button content.
                        androidx.compose.runtime.internal.a_2 content = AuthScreensKt.subtitle;
                        ButtonComponents.OutlinedActionButton($onContinue, modifier, false, null, null, content, composerImpl, 196656, 28);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        androidx.compose.ui.p_2 modifier = v2_2.e(androidx.compose.foundation.layout.g_2.D(androidx.compose.ui.m.a,
                                0.0F, 24, 0.0F, 0.0F, 13), ButtonComponents.innerSize);
                        // Id 2 takes its button content from
                        // ComposableSingletons$DebugPanelContentKt instead of AuthScreensKt.
                        androidx.compose.runtime.internal.a_2 content = ComposableSingletons$DebugPanelContentKt.buttonContent;
                        ButtonComponents.OutlinedActionButton($onContinue, modifier, false, null, null, content, composerImpl, 196656, 28);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Id 3 returns whatever PollingScreenKt.b returns rather than Unit.INSTANCE, and
                // passes it the composer and flags already cast above.
                return PollingScreenKt.b($onContinue, composer, changed);
            default:
                return PollingScreenKt.e($onContinue, composer, changed);
        }
    }
}
