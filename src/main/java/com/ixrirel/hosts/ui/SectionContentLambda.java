/*
 * Replays one of four event tab composables with a captured content lambda, picked by variant: 0
 * the reports tab, 1 the scan tab, 2 the search tab and any other value the actions panel. Each
 * branch passes on the composer it is given and a flags value computed by j_2.C(7).
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    // Selects which section composable is restarted
    public final int variant;
    public final androidx.compose.runtime.internal.a_2 content;

    public SectionContentLambda(androidx.compose.runtime.internal.a_2 content, int tag, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Negative values and values above 2 fall to the default branch, so for example variant 5
        // still shows the actions panel.
        switch (variant) {
            case 0:
                {
                    // All four branches use the same constant 7 rather than the incoming changed
                    // value, which is only cast to Integer and not forwarded.
                    int flags = androidx.compose.runtime.j_2.C(7);
                    EventComposables.ReportsTabContent(content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.j_2.C(7);
                    EventComposables.ScanTabContent(content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.j_2.C(7);
                    EventComposables.SearchTabContent(content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.j_2.C(7);
                    EventComposables.ActionsPanel(content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
