/*
 * Renders one row of a lazy list from a shared list, as a Function4 taking the item scope, the
 * index, the composer and an int of flags. The int fixed at construction picks the element type
 * and the composable used. Cases 0 and 2 use AdditionalFieldItem, case 1 uses
 * CheckInTicketContent, and any other value uses OrderTicketsList; the last two are followed by a
 * padded u0_2.i call. Each case first fills in flag bits for the scope and index. It then either
 * draws the element at that index between a0 and q(false) or calls U.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.material3.u0_2;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.db.CheckInWithTicket;
import com.ixrirel.hosts.db.OrderAndTickets;
import com.ixrirel.hosts.ui.AdditionalFieldsKt;
import com.ixrirel.hosts.ui.CheckInScreens;
import com.ixrirel.hosts.ui.EventComposables;
import com.ixrirel.hosts.util.AppUtils;

import app.models.AdditionalField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Lazy list item content; {@code variant} selects how the entry at the given index is rendered. */
public final class LazyItemContent2 implements Function4 {
    /**
     * Must match the element type of entries: 0 and 2 expect AdditionalField, 1 expects
     * CheckInWithTicket, and any other value expects OrderAndTickets. A mismatch throws
     * ClassCastException when the row is drawn.
     */
    public final int variant;
    /**
     * Read only at the given index and only on a drawn pass; an index outside the list makes get
     * throw IndexOutOfBoundsException.
     */
    public final List entries;

    public LazyItemContent2(List list, int variant) {
        this.variant = variant;
        this.entries = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Record whether the item scope and index changed, then skip when nothing did
                if ((flags & 6) == 0) {
                    // Bits 1 and 2 are filled only when the caller set neither: g on the scope
                    // yields 4 when true and 2 when false.
                    flags |= ((r_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    // Likewise bits 4 and 5 for the index, from e: 32 when true and 16 when false.
                    flags |= ((r_2) composer).e(index) ? 32 : 16;
                }
                // Mask 147 covers bits 0, 1, 4 and 7. Flags of 128 with g and e both false become
                // 146, giving false. If g were true the value would be 132 | 16 = 148, and 148 &
                // 147 = 144, giving true.
                boolean shouldCompose = (flags & 147) != 146;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // itemScope takes part only in the flag test above; the row itself uses just
                    // the element and the composer.
                    AdditionalField additionalField = (AdditionalField) this.entries.get(index);
                    // Each case passes its own constant to a0 and ends with q(false); the two
                    // calls stay paired around the content.
                    composerImpl.a0(2081840295);
                    AdditionalFieldsKt.AdditionalFieldItem(additionalField, composerImpl, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((r_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((r_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    CheckInWithTicket checkInWithTicket = (CheckInWithTicket) this.entries.get(index);
                    composerImpl.a0(1420252578);
                    CheckInScreens.CheckInTicketContent(checkInWithTicket, composerImpl, 0);
                    // After the check-in content comes a u0_2.i call on the default-padded base
                    // modifier, with 0.0f, 0L, 0 and 6.
                    u0_2.i(AppUtils.withDefaultPadding(androidx.compose.ui.m.a), 0.0f, 0L, composerImpl, 0, 6);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((r_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((r_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    AdditionalField additionalField = (AdditionalField) this.entries.get(index);
                    // Same rendering as case 0; only the constant given to a0 differs.
                    composerImpl.a0(-1239761097);
                    AdditionalFieldsKt.AdditionalFieldItem(additionalField, composerImpl, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            // Any variant besides 0, 1 and 2 takes this branch and expects OrderAndTickets
            // elements.
            default: {
                androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((r_2) composer).g(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((r_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    OrderAndTickets orderAndTickets = (OrderAndTickets) this.entries.get(index);
                    composerImpl.a0(-992905529);
                    EventComposables.OrderTicketsList(orderAndTickets, composerImpl, 0);
                    // Same trailing u0_2.i call as case 1, placed after the order's ticket list.
                    u0_2.i(AppUtils.withDefaultPadding(androidx.compose.ui.m.a), 0.0f, 0L, composerImpl, 0, 6);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
