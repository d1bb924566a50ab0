/*
 * Renders one lazy-list row by index, and classId chooses the row kind: id 0 draws
 * AdminUsersContent.userRow for an AssumedUser, and any other id draws
 * PrintReceiptSheetKt.PaymentMethodItem for a DiscoveredReader. Both kinds share the captured list
 * and the Function1 click handler. Before deciding whether to draw, each folds extra change bits
 * for the item scope and the index into the incoming flags.
 */
package com.ixrirel.hosts.screens.admin;

import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.screens.event.EventCallbackAction;
import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheetKt;
import com.ixrirel.hosts.services.AssumedUser;
import com.ixrirel.hosts.services.stripe.DiscoveredReader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Lazy list item lambdas share this class; classId selects which row is rendered.
public final class LazyListItemContent implements Function4 {
    public final int classId;
    public final List $this_itemsIndexed;
    public final Function1 $onItemClick;

    public LazyListItemContent(List list, int classId, Function1 function1) {
        this.classId = classId;
        this.$this_itemsIndexed = list;
        this.$onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        // The list must hold only elements of the type the chosen id casts to; a mismatched
        // element throws ClassCastException when its row is drawn.
        List list = this.$this_itemsIndexed;
        Function1 function1 = this.$onItemClick;
        switch (this.classId) {
            case 0:
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeObj;
                int index = ((Number) indexObj).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                int changed = ((Number) changedObj).intValue();
                // If neither 2 nor 4 is set yet, add 4 when g(itemScope) is true and 2 otherwise;
                // bits the caller already set are kept.
                if ((changed & 6) == 0) {
                    changed |= ((r_2) composer).g(itemScope) ? 4 : 2;
                }
                // The index gets the same treatment with 32 or 16, so changed 0 with both checks
                // false becomes 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    changed |= ((r_2) composer).e(index) ? 32 : 16;
                }
                r_2 composerImpl = (r_2) composer;
                // 147 masks bits 1, 2, 16 and 128, and the second argument is false only at 146
                // (128 from the caller plus 2 and 16 above), while 18 yields true.
                if (composerImpl.R(changed & 1, (changed & 147) != 146)) {
                    // The raw index goes straight to list.get, so an index outside the list throws
                    // IndexOutOfBoundsException before anything is drawn.
                    AssumedUser user = (AssumedUser) list.get(index);
                    // This row is bracketed by a0 with a fixed key and q(false); the reader branch
                    // uses a different key.
                    composerImpl.a0(-1635142143);
                    AdminUsersContent.userRow(user, function1, composerImpl, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                break;
            default:
                androidx.compose.foundation.lazy.c_2 itemScope2 = (androidx.compose.foundation.lazy.c_2) scopeObj;
                int index2 = ((Number) indexObj).intValue();
                androidx.compose.runtime.m composer2 = (androidx.compose.runtime.m) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= ((r_2) composer2).g(itemScope2) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= ((r_2) composer2).e(index2) ? 32 : 16;
                }
                r_2 composerImpl2 = (r_2) composer2;
                if (composerImpl2.R(changed3 & 1, (changed3 & 147) != 146)) {
                    DiscoveredReader reader = (DiscoveredReader) list.get(index2);
                    composerImpl2.a0(2027236987);
                    // The non-short-circuit | runs both g and i on every pass. EventCallbackAction
                    // is rebuilt when either returns true or the slot holds l.a.
                    boolean inputsChanged = composerImpl2.g(function1) | composerImpl2.i(reader);
                    Object remembered = composerImpl2.O();
                    if (inputsChanged || remembered == androidx.compose.runtime.l.a) {
                        remembered = new EventCallbackAction(1, reader, function1);
                        composerImpl2.l0(remembered);
                    }
                    PrintReceiptSheetKt.PaymentMethodItem(reader, (Function0) remembered, composerImpl2, 0);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.U();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
