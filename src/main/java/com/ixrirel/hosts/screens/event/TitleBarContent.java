/*
 * Renders a fixed AnnotatedString as one text element, styled from a value read through the
 * composer. It has the shape of a two-argument composable lambda taking the composer and a change
 * bitmask, and both variants draw the same thing.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.text.AnnotatedString title;

    public TitleBarContent(androidx.compose.ui.text.AnnotatedString title, int variant) {
        this.variant = variant;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                m composer = (m) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits of changed are examined: R receives bit 0 and whether
                // those two bits differ from 2. When R returns false, nothing is emitted and U is
                // called instead.
                if (((r_2) composer).R(changed & 1, (changed & 3) != 2)) {
                    // The style is field k of the object the composer returns for rc_2.a, and it
                    // is looked up again on every run.
                    p2.r0_2 textStyle = ((pc_2) ((r_2) composer).k(rc_2.a)).k;
                    // Every argument except title, textStyle and the composer is passed as null,
                    // zero or false. The trailing 262142 is 0x3FFFE, which has bits 1 to 17 set
                    // and bit 0 clear.
                    cb_2.c(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, (r_2) composer, 0, 0, 262142);
                } else {
                    ((r_2) composer).U();
                }
                return Unit.INSTANCE;
            default:
                m composer2 = (m) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (((r_2) composer2).R(changed2 & 1, (changed2 & 3) != 2)) {
                    p2.r0_2 textStyle2 = ((pc_2) ((r_2) composer2).k(rc_2.a)).k;
                    cb_2.c(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle2, (r_2) composer2, 0, 0, 262142);
                } else {
                    ((r_2) composer2).U();
                }
                return Unit.INSTANCE;
        }
    }
}
