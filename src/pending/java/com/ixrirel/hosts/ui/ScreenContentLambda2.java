/*
 * Shows a banner's service row in one of two ways, picked by constructor. Variant 0 builds a
 * layout from a measure policy, the composite key, the current local map and a modifier, emits
 * ServiceRow inside it and ends with the shared column footer; variant 1 just replays ServiceRow
 * with flags from j_2.C(1). The banner is the only captured state and goes to ServiceRow in both
 * paths.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ixrirel.hosts.services.Banner;

import common.SharedComposables;
import app.compose.support.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // 0 lays out the row in a column, 1 restarts the row composable
    public final int variant;
    public final Banner banner;

    public ScreenContentLambda2(Banner banner) {
        variant = 0;
        this.banner = banner;
    }

    // The int only selects this overload
    public ScreenContentLambda2(Banner banner, int tag) {
        variant = 1;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.internal.a_2 footer = SharedComposables.columnFooter;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The measure policy is built from m.c and c_2.m through d0_2.a before e0
                        // runs; it is one of the values written by the j_2 calls below.
                        androidx.compose.foundation.layout.e0_2 measurePolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.c,
                                androidx.compose.ui.c_2.m, composerImpl, 0);
                        // The key hash, local map and modifier are gathered ahead of e0 as well,
                        // each feeding one of the writes after the branch.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.v1_2 localMap = composerImpl.m();
                        androidx.compose.ui.p_2 modifier = androidx.compose.ui.a_2.c(composerImpl, androidx.compose.ui.m.a);
                        androidx.compose.ui.node.g_2.i1.getClass();
                        Function0 factory = androidx.compose.ui.node.f_2.b;
                        composerImpl.e0();
                        // S picks between the two paths: when true the factory is passed to l,
                        // otherwise o0 is called; either way the writes below follow.
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.o0();
                        }
                        // Five writes follow in a fixed order, each pairing a value with one f_2
                        // field: measure policy, local map, key hash through j_2.m, f_2.h through
                        // j_2.t, then the modifier.
                        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
                        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                        androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g);
                        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                        androidx.compose.runtime.j_2.x(composerImpl, modifier, androidx.compose.ui.node.f_2.d);
                        // ServiceRow is called after the writes and before renderAndEndNode, so it
                        // is composed between e0 and the end of the layout.
                        HostsComposablesKt.ServiceRow(this.banner, composerImpl, 0);
                        ComposeHelpers.renderAndEndNode(0, footer, composerImpl, true);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = androidx.compose.runtime.j_2.C(1);
                    HostsComposablesKt.ServiceRow(this.banner, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
