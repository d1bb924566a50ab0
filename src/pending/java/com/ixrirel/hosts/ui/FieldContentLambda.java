/*
 * Holds the arguments of a sales card row, including its caption and trailing content, and replays
 * SalesComposables.SalesCardRow with them on each invocation, using the composer it is handed.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldContentLambda implements Function2 {
    public final String title;
    public final int count;
    public final String subtitle;
    public final float weight;
    public final long color;
    public final String caption;
    public final Function2 trailing;
    public final int changedFlags;

    public FieldContentLambda(String title, int count, String subtitle, float weight, long color, String caption, Function2 trailing, int changedFlags) {
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.weight = weight;
        this.color = color;
        this.caption = caption;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 makes the input to j_2.C odd whatever changedFlags holds, e.g. 0 becomes 1
        // and 10 becomes 11.
        int flags = androidx.compose.runtime.j_2.C(changedFlags | 1);
        SalesComposables.SalesCardRow(title, count, subtitle, weight, color, caption, trailing, composer, flags);
        return Unit.INSTANCE;
    }
}
