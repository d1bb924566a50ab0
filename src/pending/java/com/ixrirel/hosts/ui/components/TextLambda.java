/*
 * Draws or builds something from one captured string, with eight behaviours picked by
 * switching_field. Branches 0 to 2 and 4 draw the text through cb_2.b after the R check and differ
 * only in style or color. Branch 3 calls SellComponents.HtmlView, and branches 5 and 6 call
 * SimpleDialogElementUIKt functions and return their result. The default treats its arguments as a
 * LifecycleOwner and a CardWidgetViewModel and calls CardMultilineWidget.j, so the meaning of the
 * two invoke arguments depends on the branch.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.rc_2;
import androidx.compose.material3.s1_2;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final String text;

    /**
     * Always selects branch 3, HtmlView; the int argument is ignored.
     */
    public TextLambda(String str, int i) {
        this.switching_field = 3;
        this.text = str;
    }

    /**
     * The byte argument only tells this constructor apart; i is the branch id.
     */
    public TextLambda(String str, int i, byte b) {
        this.switching_field = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (switching_field) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                // execute is false only when the low two bits of changed equal 2, for example 10 &
                // 3 = 2; then U is called and no text is drawn.
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    p2.r0_2 style = ((pc_2) composerImpl.k(rc_2.a)).k;
                    cb_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    // The only text branch whose style comes from wd.f_2.h instead of field k.
                    p2.r0_2 style = wd.f_2.h((pc_2) composerImpl.k(rc_2.a));
                    cb_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    // Same as branch 0.
                    p2.r0_2 style = ((pc_2) composerImpl.k(rc_2.a)).k;
                    cb_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                // Passes C(1) and ignores the second argument.
                SellComponents.HtmlView(text, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    p2.r0_2 style = ((pc_2) composerImpl.k(rc_2.a)).k;
                    // The result is discarded. The color comes from wd.d_2.f, and the final mask
                    // differs from the other text branches.
                    wd.b_2.a((q1_2) composerImpl.k(s1_2.a));
                    long color = wd.d_2.f;
                    cb_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int intValue = (Integer) b;
                // Unlike the text branches, returns the callee's result instead of Unit and passes
                // the incoming changed value unchanged.
                return SimpleDialogElementUIKt.e(text, composer, intValue);
            }
            case 6: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int intValue = (Integer) b;
                // Same as branch 5, but calls i.
                return SimpleDialogElementUIKt.i(text, composer, intValue);
            }
            default: {
                // Here the first argument is a LifecycleOwner, not a composer, so callers of this
                // branch pass different types.
                LifecycleOwner owner = (LifecycleOwner) a;
                CardWidgetViewModel viewModel = (CardWidgetViewModel) b;
                return CardMultilineWidget.j(text, owner, viewModel);
            }
        }
    }
}
