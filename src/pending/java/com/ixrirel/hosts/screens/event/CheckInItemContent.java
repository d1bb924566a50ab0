/*
 * Draws one row of a lazily built ticket list. invoke reads the TicketEntity at the given index
 * from items and shows a CheckInToggleButton for it, followed by a padded element from u0_2. The
 * button receives onSelect, enabled and checkInMode unchanged. Its click action is an
 * AttendeeNavigationAction built from navigator and the ticket.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.db.CheckInMode;
import com.ixrirel.hosts.db.TicketEntity;
import com.ixrirel.hosts.ui.EventComposables;
import com.ixrirel.hosts.util.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CheckInItemContent implements Function4 {
    public final cafe.adriel.voyager.navigator.b_2 navigator;
    public final CheckInMode checkInMode;
    public final boolean enabled;

    public final List items;
    public final Function1 onSelect;

    public CheckInItemContent(List items, Function1 onSelect, boolean enabled, CheckInMode checkInMode, cafe.adriel.voyager.navigator.b_2 navigator) {
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.checkInMode = checkInMode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.c_2 items = (androidx.compose.foundation.lazy.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // A pair of flag bits is filled only when the caller left both bits clear: bits 2 or 4
        // come from g(items), and bits 16 or 32 come from e(intValue).
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((androidx.compose.runtime.r_2) composer).g(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((androidx.compose.runtime.r_2) composer).e(intValue) ? 32 : 16;
        }
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        // The mask 147 is 128+16+2+1. The second argument is false only when the masked word
        // equals 146, for example 2|16|128 with bit 1 clear; U() then runs instead of the row.
        if (!composerImpl.R(intValue2 & 1, (intValue2 & 147) != 146)) {
            composerImpl.U();
        } else {
            // intValue must be a valid index into items, or List.get throws
            // IndexOutOfBoundsException.
            TicketEntity ticketEntity = (TicketEntity) this.items.get(intValue);
            composerImpl.a0(-1246052019);
            cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
            boolean changed = composerImpl.i(navigator) | composerImpl.i(ticketEntity);
            Object onClick = composerImpl.O();
            // The action is rebuilt and stored through l0 when either i check reports true or O()
            // returns the l.a marker; otherwise the stored action is reused.
            if (changed || onClick == androidx.compose.runtime.l.a) {
                onClick = new AttendeeNavigationAction(navigator, ticketEntity, 1);
                composerImpl.l0(onClick);
            }
            EventComposables.CheckInToggleButton(this.onSelect, ticketEntity, null, this.enabled, this.checkInMode, false, (Function0) onClick, composerImpl, 0, 36);
            androidx.compose.material3.u0_2.i(AppUtils.withDefaultPadding(androidx.compose.ui.m.a), 0.0f, 0L, composerImpl, 0, 6);
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
