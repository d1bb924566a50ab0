/*
 * Draws a labelled progress block in Jetpack Compose: the title, then a row holding the truncated
 * percentage and the sold and capacity counts, then a progress bar, then optional extra content.
 * The layout nodes are built by direct calls on ComposerImpl, and each column or row is assembled
 * from its measure policy, composition locals and materialized modifier in the same fixed order.
 * The bar takes its value through a cached FloatProvider and its color from progressColor, while
 * the track color comes from the color scheme. When R returns false, nothing is drawn and only U
 * is called.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.foundation.layout.o2_2;
import androidx.compose.foundation.layout.q2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f3_2;

import com.ixrirel.hosts.screens.event.sell.FloatProvider;
import com.ixrirel.hosts.services.MultiCaseFunction;
import com.ixrirel.hosts.util.AppUtils;

import composeutil.ContentInvoker;
import strings.StringFormatter;
import textstyle.TextAppearance;
import theme.AppColors;
import theme.ColorSchemeExtensions;
import theme.ColorSchemeMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressRowContent implements Function2 {
    /**
     * Optional trailing block; when it is null, nothing follows the bar.
     */
    public final Function2 content;
    public final String title;
    public final float progress;
    public final long progressColor;
    /**
     * Raw count shown through AppUtils.formatNumber, whereas capacity arrives already as text.
     */
    public final int sold;
    public final String capacity;

    public ProgressRowContent(Function2 function2, String str, float f, long j, int i, String capacity) {
        this.content = function2;
        this.title = str;
        this.progress = f;
        this.progressColor = j;
        this.sold = i;
        this.capacity = capacity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A flag word whose low two bits equal 2 gives false, so 2 or 6 give false while 0, 1 or 3
        // give true; forceFlag keeps only the lowest bit.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(forceFlag, shouldCompose)) {
            // Outer column: title, counts row, progress bar and optional content
            androidx.compose.foundation.layout.e0_2 columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.g(8),
                    androidx.compose.ui.c_2.m, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.v1_2 columnLocals = composerImpl.m();
            androidx.compose.ui.m modifierCompanion = androidx.compose.ui.m.a;
            androidx.compose.ui.p_2 columnModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
            androidx.compose.ui.node.g_2.i1.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.e0();
            // The same node-start sequence repeats for each layout here: e0(), then either
            // l(nodeFactory) or o0() depending on composerImpl.S, then the measure policy, locals,
            // key hash and modifier are written in this order.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.j_2.m(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.j_2.t(composerImpl, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.j_2.x(composerImpl, columnModifier, setModifier);
            f3_2 typographyLocal = rc_2.a;
            TextAppearance titleStyle = ((pc_2) composerImpl.k(typographyLocal)).m;
            f3_2 colorSchemeLocal = androidx.compose.material3.s1_2.a;
            ColorSchemeExtensions.resolveTextColor((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal));
            // The title uses typography field m and the color held in AppColors.textColor, which
            // is read after resolveTextColor runs on the current color scheme.
            long titleColor = AppColors.textColor;
            TextKt.b(this.title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            // Row with percentage on one side and counts on the other
            androidx.compose.ui.p_2 rowModifier = v2_2.d(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.i_2 rowArrangement = androidx.compose.foundation.layout.m.g;
            androidx.compose.ui.i_2 rowAlignment = androidx.compose.ui.c_2.k;
            q2_2 rowPolicy = o2_2.a(rowArrangement, rowAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.v1_2 rowLocals = composerImpl.m();
            androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.j_2.x(composerImpl, rowLocals, setLocals);
            com.stripe.bbpos.sdk.a_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.j_2.x(composerImpl, rowMaterialized, setModifier);
            float progress = this.progress;
            // Multiplying by 100 and then casting truncates toward zero and does not clamp: 0.756
            // shows as 75%, 0.999 as 99%, 1.2 as 120% and -0.005 as 0%.
            String percentText = (int) (100 * progress) + "%";
            TextAppearance baseStyle = ColorSchemeMapper.baseStyle((pc_2) composerImpl.k(typographyLocal));
            TextAppearance boldStyle = ColorSchemeMapper.boldStyle;
            TextKt.b(percentText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle.merge(boldStyle), composerImpl, 0, 0, 131070);
            // A nested row holds the two count texts. It shares rowAlignment with the outer row
            // but uses arrangement m.a.
            q2_2 countsPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, rowAlignment, composerImpl, 48);
            int countsKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.v1_2 countsLocals = composerImpl.m();
            androidx.compose.ui.p_2 countsModifier = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            androidx.compose.runtime.j_2.x(composerImpl, countsPolicy, setMeasurePolicy);
            androidx.compose.runtime.j_2.x(composerImpl, countsLocals, setLocals);
            com.stripe.bbpos.sdk.a_2.q(countsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.j_2.x(composerImpl, countsModifier, setModifier);
            TextKt.b(AppUtils.formatNumber(this.sold), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ColorSchemeMapper.baseStyle((pc_2) composerImpl.k(typographyLocal)).merge(boldStyle), composerImpl, 0, 0, 131070);
            // StringFormatter.concat joins " / " with capacity. Like sold, the result is merged
            // with boldStyle, though its base style is typography field m rather than baseStyle.
            TextKt.b(StringFormatter.concat(" / ", this.capacity), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((pc_2) composerImpl.k(typographyLocal)).m.merge(boldStyle), composerImpl, 0, 0, 131070);
            // The q(true) calls match the e0() starts one for one. These two follow the counts row
            // and the percent row, and the one after the bar follows the column, so changing the
            // nesting means moving them in step.
            composerImpl.q(true);
            composerImpl.q(true);
            androidx.compose.ui.p_2 barModifier = v2_2.d(modifierCompanion, 1.0F);
            long trackColor = ((androidx.compose.material3.q1_2) composerImpl.k(colorSchemeLocal)).H;
            boolean progressChanged = composerImpl.d(progress);
            Object cachedProgress = composerImpl.O();
            androidx.compose.runtime.f_2 emptySlot = androidx.compose.runtime.l.a;
            // A new FloatProvider is made only when d(progress) returns true or the slot holds the
            // empty marker l.a, so the bar keeps the same provider instance until that happens.
            if (progressChanged || cachedProgress == emptySlot) {
                cachedProgress = new FloatProvider(progress, 0);
                composerImpl.l0(cachedProgress);
            }
            Function0 progressProvider = (Function0) cachedProgress;
            Object cachedCallback = composerImpl.O();
            // Unlike the provider, this callback is not keyed on progress: MultiCaseFunction(10)
            // is created only when the slot is empty and is then kept.
            if (cachedCallback == emptySlot) {
                cachedCallback = new MultiCaseFunction(10);
                composerImpl.l0(cachedCallback);
            }
            Function1 barCallback = (Function1) cachedCallback;
            // The bar reads progress through the cached Function0 rather than from the float
            // itself.
            l8_2.c(progressProvider, barModifier, this.progressColor, trackColor, 1, 0.0F, barCallback, composerImpl, 1572912, 32);
            composerImpl.q(true);
            Function2 content = this.content;
            // Each branch opens with its own a0 key. With content present, u0_2.i is drawn before
            // ContentInvoker.invokeThenEnd runs the content; with none, only q(false) follows.
            if (content != null) {
                composerImpl.a0(369776628);
                androidx.compose.material3.u0_2.i(null, 0.0F, 0L, composerImpl, 0, 7);
                ContentInvoker.invokeThenEnd(0, content, composerImpl, false);
            } else {
                composerImpl.a0(369848703);
                composerImpl.q(false);
            }
        } else {
            // Taken when R returns false, so none of the layout above is emitted.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
