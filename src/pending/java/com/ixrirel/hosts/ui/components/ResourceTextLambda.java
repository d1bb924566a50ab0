/*
 * Shows text from a resource as a composable, with three variants picked by switching_field.
 * Branch 0 turns the resource into a string through t_2.i and draws it with cb_2.b in the k style
 * of the pc_2 value. Branch 1 does the same but also passes the color wd.d_2.f. The default hands
 * the resource to j_2.c.
 */
package com.ixrirel.hosts.ui.components;

import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.rc_2;
import androidx.compose.material3.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final org.jetbrains.compose.resources.a0_2 resource;

    /**
     * Always selects the default branch; the int argument is ignored.
     */
    public ResourceTextLambda(org.jetbrains.compose.resources.a0_2 resource, int i) {
        this.switching_field = 2;
        this.resource = resource;
    }

    /**
     * The byte argument only tells this constructor apart; i picks the branch.
     */
    public ResourceTextLambda(org.jetbrains.compose.resources.a0_2 resource, int i, byte b) {
        this.switching_field = i;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (switching_field) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                int changed = (Integer) b;
                // execute is false only when changed & 3 is 2, for example changed 2 or 6; when R
                // returns false, the branch calls U and draws nothing.
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    // Only the text, the style and the last mask are given; the other parameters
                    // are left at null, 0 or false.
                    cb_2.b(org.jetbrains.compose.resources.t_2.i(resource, composerImpl, 0), null, 0L, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((pc_2) composerImpl.k(rc_2.a)).k, composerImpl, 0, 0, 131070);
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
                    String text = org.jetbrains.compose.resources.t_2.i(resource, composerImpl, 0);
                    p2.r0_2 style = ((pc_2) composerImpl.k(rc_2.a)).k;
                    // Called with the q1_2 value read through k(s1_2.a); its result is not kept.
                    wd.b_2.a((q1_2) composerImpl.k(s1_2.a));
                    // Differs from branch 0 only in the color argument wd.d_2.f and the final
                    // mask.
                    cb_2.b(text, null, wd.d_2.f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                            131066);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
                // Ignores the incoming changed value and passes C(1).
                int updatedChanged = androidx.compose.runtime.j_2.C(1);
                io.ktor.util.pipeline.j_2.c(resource, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
