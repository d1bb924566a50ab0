/*
 * Renders one of three Compose bodies around a boolean flag and a Function0 callback, chosen by
 * classId. Id 0 lays out the label "Lock filters" beside a toggle that receives the flag and a
 * cached Function1 built from the callback. Ids 1 and 2 draw a button that runs the callback
 * directly and is enabled only when the flag is false. Each body derives shouldRender and force
 * from the changed bits and calls composerImpl.U() in its else branch when R returns false.
 */
package com.ixrirel.hosts.screens.admin;

import androidx.compose.foundation.layout.o2_2;
import androidx.compose.foundation.layout.q2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.material.u2_2;
import androidx.compose.material3.cb_2;
import androidx.compose.material3.pc_2;
import androidx.compose.material3.rc_2;
import androidx.compose.material3.u0_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.p_2;

import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheetKt;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.TagComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; classId selects which body runs.
public final class FilterLockContent implements Function2 {
    public final int classId;
    /**
     * All three bodies share this callback: id 0 wraps it in u2_2 for the toggle, and ids 1 and 2
     * pass it directly as the button action.
     */
    public final Function0 $onToggle;
    /**
     * Every body reads this flag. Id 0 hands it to the toggle unchanged, while ids 1 and 2 negate
     * it, so true disables their buttons.
     */
    public final boolean $this_RelativeLayout;

    public FilterLockContent(boolean flag, int classId, Function0 function0) {
        this.classId = classId;
        this.$onToggle = function0;
        this.$this_RelativeLayout = flag;
    }

    /**
     * The two-argument form always selects id 0, the label-and-toggle body.
     */
    public FilterLockContent(boolean flag, Function0 function0) {
        this.classId = 0;
        this.$this_RelativeLayout = flag;
        this.$onToggle = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    int changed = (Integer) changedObj;
                    // shouldRender is false exactly when changed & 3 is 2: changed 6 gives false,
                    // and 0 or 1 gives true. The pair goes to composerImpl.R, whose answer picks
                    // between drawing and U().
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.m.g;
                        androidx.compose.ui.m modifierCompanion = androidx.compose.ui.m.a;
                        p_2 rowModifier = v2_2.d(modifierCompanion, 1.0F);
                        q2_2 measurePolicy = o2_2.a(arrangement, androidx.compose.ui.c_2.k, composerImpl, 54);
                        // Long.hashCode XORs the two halves of the long, so a T of 5 gives 5 and a
                        // T of 2^32 gives 1.
                        int hashCode = Long.hashCode(composerImpl.T);
                        v1_2 localMap = composerImpl.m();
                        p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                        androidx.compose.ui.node.g_2.i1.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.e0();
                        // Depending on composerImpl.S, either the node factory is passed to l or
                        // o0 is called; both paths then run the same fixed sequence of j_2 setter
                        // calls below.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
                        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                        androidx.compose.runtime.j_2.m(composerImpl, hashCode, androidx.compose.ui.node.f_2.g);
                        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                        androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d);
                        cb_2.b("Lock filters", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((pc_2) composerImpl.k(rc_2.a)).m, composerImpl, 6, 0, 131070);
                        Function0 onToggle = this.$onToggle;
                        boolean callbackChanged = composerImpl.g(onToggle);
                        Object remembered = composerImpl.O();
                        // The u2_2 wrapper is rebuilt and stored only when g reports onToggle as
                        // changed or the slot holds l.a; otherwise the object read from
                        // composerImpl.O() is reused.
                        if (callbackChanged || remembered == androidx.compose.runtime.l.a) {
                            remembered = new u2_2(onToggle, 3);
                            composerImpl.l0(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        p_2 toggleModifier = v2_2.e(modifierCompanion, 22);
                        // The flag is the second argument and the cached Function1 the fourth, and
                        // the size modifier is built from the literal 22.
                        TagComponents.Toggle(0.0F, this.$this_RelativeLayout, false, onCheckedChange, toggleModifier, composerImpl, 384, 24);
                        // The label and toggle are emitted between the node setup above and this
                        // q(true) call.
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        boolean enabled = !this.$this_RelativeLayout;
                        androidx.compose.runtime.internal.a_2 content = PrintReceiptSheetKt.actionButtonContent;
                        // u0_2.j receives the callback, the content lambda and, as its last
                        // argument, the negated flag.
                        u0_2.j(1572864, 58, null, composerImpl, null, null, this.$onToggle, content, enabled);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        // Unlike id 1, this button gets the modifier v2_2.d(m.a, 1.0F), the same
                        // call id 0 uses for its row, and uses borderedButtonContent as its label.
                        p_2 modifier = v2_2.d(androidx.compose.ui.m.a, 1.0F);
                        boolean enabled = !this.$this_RelativeLayout;
                        androidx.compose.runtime.internal.a_2 content = PrintReceiptSheetKt.borderedButtonContent;
                        ButtonComponents.BorderedButton(this.$onToggle, modifier, enabled, null, null, null, content, composerImpl, 1572912, 56);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
