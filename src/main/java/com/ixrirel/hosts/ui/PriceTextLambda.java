/*
 * A composable content lambda with two behaviours, chosen by $r8$classId: mode 0 draws a
 * currency-formatted amount as text styled from ColorSchemeMapper.textStyle combined with
 * ColorSchemeMapper.accent, and mode 1 calls SalesComposables.AmountLine with the same amount and
 * text. The two constructors differ only in the mode they set.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ColorSchemeMapper;

public final class PriceTextLambda implements Function2 {
    public final int $r8$classId;
    public final double $amount;
    public final String $text;

    public PriceTextLambda(double amount, int i, String text) {
        this.$r8$classId = 1;
        this.$amount = amount;
        this.$text = text;
    }

    public PriceTextLambda(double amount, String text) {
        this.$r8$classId = 0;
        this.$amount = amount;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                m composer = (m) p1;
                int changed = ((Integer) p2).intValue();
                // z is false only when the low two bits of changed equal 2. For example, changed 2
                // gives z false and i 0, and changed 3 gives z true and i 1. Both go to
                // composerImpl.R, whose result chooses between drawing the text and calling U.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(i, z)) {
                    // formatCurrency takes the text first, then the amount, then false, and its
                    // result is the only value that changes between calls.
                    cb_2.b(AppUtils.formatCurrency(this.$text, this.$amount, false), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorSchemeMapper.textStyle((pc_2) composerImpl.k(rc_2.a)).d(ColorSchemeMapper.accent), composerImpl, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composerImpl.U();
                return Unit.INSTANCE;
            default:
                m currentComposer = (m) p1;
                ((Integer) p2).intValue();
                // Mode 1 ignores the incoming flag and passes j_2.C(1), so AmountLine receives the
                // same flag value whatever the caller supplied.
                int updatedFlags = j_2.C(1);
                SalesComposables.AmountLine(this.$amount, this.$text, currentComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
