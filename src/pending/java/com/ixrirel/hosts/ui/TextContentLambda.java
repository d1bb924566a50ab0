/*
 * Handles a captured string in three ways: variant 0 replays HostsComposablesKt.TitledRow, variant
 * 1 replays EventComposables.EventTitleBar, and any other value draws the string itself as styled
 * text. The one-argument constructor always sets variant 2, the text path; the three-argument
 * constructor takes the variant as given.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ColorSchemeMapper;

public final class TextContentLambda implements Function2 {
    // 0 and 1 restart a titled composable, 2 renders the text
    public final int variant;
    public final String text;

    public TextContentLambda(String text) {
        variant = 2;
        this.text = text;
    }

    /**
     * Any variant above 1 or below 0 passed here also reaches the text path, e.g. 7 behaves like
     * 2.
     */
    public TextContentLambda(String text, int tag, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Both title paths replace the caller's changed value with j_2.C(1).
                    int flags = androidx.compose.runtime.j_2.C(1);
                    HostsComposablesKt.TitledRow(text, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = androidx.compose.runtime.j_2.C(1);
                    EventComposables.EventTitleBar(text, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A changed value of 2 makes hasChanges false; 0, 1 or 3 reach R with
                    // hasChanges true.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The style is derived on each pass from k(rc_2.a) through
                        // ColorSchemeMapper.toTextStyle before cb_2.b draws the text.
                        p2.r0_2 style = ColorSchemeMapper.toTextStyle((pc_2) composerImpl.k(rc_2.a));
                        cb_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 24960,
                                110590);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
