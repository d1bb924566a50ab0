/*
 * Works with one captured compose resource in two ways picked by constructor: variant 0 draws the
 * resolved resource string as text, and variant 1 replays EventComposables.TitleBar with it.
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

public final class ResourceTextLambda implements Function2 {
    // 0 renders the resource text, 1 restarts the title bar composable
    public final int variant;
    public final org.jetbrains.compose.resources.a0_2 resource;

    public ResourceTextLambda(org.jetbrains.compose.resources.a0_2 resource) {
        variant = 0;
        this.resource = resource;
    }

    // The int only selects this overload
    public ResourceTextLambda(org.jetbrains.compose.resources.a0_2 resource, int tag) {
        variant = 1;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A changed value of 2 makes hasChanges false; 0, 1 or 3 make it true.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The string is resolved from the resource through t_2.i on each pass R
                        // lets through, and the style comes from ColorSchemeMapper.toTextStyle
                        // applied to k(rc_2.a); the other arguments are left at zero, null or
                        // false.
                        cb_2.b(org.jetbrains.compose.resources.t_2.i(resource, composerImpl, 0), null, 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, ColorSchemeMapper.toTextStyle((pc_2) composerImpl.k(rc_2.a)), composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The caller's changed value is not forwarded; j_2.C(1) is used in its place.
                    int flags = androidx.compose.runtime.j_2.C(1);
                    EventComposables.TitleBar(resource, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
