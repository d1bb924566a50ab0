/*
 * A Function2 taking a composer and a changed mask that calls one of two composables with the
 * captured enabled flag, content and flags: kind 0 calls SwitchKt.Switch, and any other kind calls
 * PromoBadgeKt.c with the incoming changed value.
 */
package androidx.activity.compose;

import com.stripe.android.paymentsheet.ui.PromoBadgeKt;

import version.SwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    public final int a;
    public final boolean b;
    public final Function2 c;
    public final int d;

    public t_2(boolean enabled, Function2 content, int flags, int kind) {
        a = kind;
        b = enabled;
        c = content;
        d = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.a;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) p0;
        Integer changed = (Integer) p1;
        switch (kind) {
            case 0:
                {
                    changed.getClass();
                    // d | 1 sets the lowest bit, so d = 6 becomes 7 before j_2.C is applied;
                    // changed is only null-checked in this branch.
                    int updatedFlags = androidx.compose.runtime.j_2.C(d | 1);
                    SwitchKt.Switch(b, this.c, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = changed;
                    return PromoBadgeKt.c(b, this.c, d, composer, intValue);
                }
        }
    }
}
