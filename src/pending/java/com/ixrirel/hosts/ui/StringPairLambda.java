/*
 * Holds two strings and, when invoked with a composer and a change mask, renders them through one
 * of three UiComposables functions chosen by kind, always returning Unit.INSTANCE. Kind 0 tests
 * the mask before rendering, while the other kinds always render with flags built from C(1).
 */
package com.ixrirel.hosts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    public final String first;
    public final String second;

    public StringPairLambda(String id, String name) {
        this.kind = 0;
        this.first = id;
        this.second = name;
    }

    /**
     * The third argument is unused, the kind comes from the fourth, and any value above 2 selects
     * StringPairSummary.
     */
    public StringPairLambda(String id, String name, int ignored, int kind) {
        this.kind = kind;
        this.first = id;
        this.second = name;
    }

    @Override
    public Object invoke(Object composer, Object mask) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        Integer changed = (Integer) mask;
        switch (kind) {
            case 0: {
                int intValue = changed;
                // The low two bits of the mask drive the test: a mask of 2 gives changedParams
                // false and flags 0, while 3 gives changedParams true and flags 1. Both values go
                // to R, and when R returns false, U is called instead of the content.
                boolean changedParams = (intValue & 3) != 2;
                int flags = intValue & 1;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer2;
                // Skips the content when nothing has changed
                if (composerImpl.R(flags, changedParams)) {
                    // Kind 0 passes a flags value of 0 to StringPairContent rather than deriving
                    // one from the mask.
                    UiComposables.StringPairContent(this.first, this.second, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                // Kinds 1 to 3 only null-check the mask and pass the same C(1) flags whatever its
                // value.
                int flags = androidx.compose.runtime.j_2.C(1);
                UiComposables.StringPairContent(this.first, this.second, composer2, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int flags = androidx.compose.runtime.j_2.C(1);
                UiComposables.StringPairDetail(this.first, this.second, composer2, flags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int flags = androidx.compose.runtime.j_2.C(1);
                UiComposables.StringPairSummary(this.first, this.second, composer2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
