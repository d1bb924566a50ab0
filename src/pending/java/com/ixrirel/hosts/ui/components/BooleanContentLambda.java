/*
 * Draws a yes/no indicator from a captured Boolean. Branch 1 is picked by the one-argument
 * constructor: it checks the changed bits and shows one of two icons, from a5.f_2.c or ak.c_2.e.
 * The other branches call TagComponents.YesNoTag.
 */
package com.ixrirel.hosts.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final Boolean value;

    public BooleanContentLambda(Boolean bool) {
        this.switching_field = 1;
        this.value = bool;
    }

    /**
     * The int argument is not stored; only classId picks the branch.
     */
    public BooleanContentLambda(Boolean bool, int i, int classId) {
        this.switching_field = classId;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
        Integer changedBoxed = (Integer) b;
        switch (switching_field) {
            case 0: {
                // The changed value passed is C(1), not anything from the second argument.
                TagComponents.YesNoTag(value, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = changedBoxed;
                // execute is false only when the low two bits equal 2. For example, changed 6
                // gives 6 & 3 = 2 and so false, while 0 or 3 give true; when R returns false, U is
                // called and no icon is drawn.
                boolean execute = (changed & 3) != 2;
                int flag = changed & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                if (composerImpl.R(flag, execute)) {
                    // value is unboxed, so a null Boolean throws here.
                    if (value) {
                        composerImpl.a0(1641850907);
                        a5.f_2.c(null, 0L, composerImpl, 0, 3);
                    } else {
                        composerImpl.a0(1641851803);
                        ak.c_2.e(null, 0L, composerImpl, 0, 3);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                TagComponents.YesNoTag(value, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
        }
    }
}
