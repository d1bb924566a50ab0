/*
 * Replays SalesComposables.ExpandableSection with the title, count, subtitle, weight, color,
 * caption, expanded state and the header and content lambdas captured at construction. Only the
 * composer comes from the caller; the flags are derived from the stored changedFlags.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldLambda implements Function2 {
    public final String title;
    public final int count;
    public final String subtitle;
    public final float weight;
    public final long color;
    public final String caption;
    public final boolean expanded;
    public final Function2 header;
    public final Function2 content;
    public final int changedFlags;

    public LabeledFieldLambda(String title, int count, String subtitle, float weight, long color, String caption, boolean expanded, Function2 header, Function2 content, int changedFlags) {
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.weight = weight;
        this.color = color;
        this.caption = caption;
        this.expanded = expanded;
        this.header = header;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedFlags | 1 sets the lowest bit before j_2.C, for example turning 2 into 3, while
        // the flags the caller passes to invoke are dropped.
        int flags = androidx.compose.runtime.j_2.C(changedFlags | 1);
        SalesComposables.ExpandableSection(title, count, this.subtitle, weight, color, caption, expanded, header, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
