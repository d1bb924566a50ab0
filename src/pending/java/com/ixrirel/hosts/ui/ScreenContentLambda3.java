/*
 * Renders one of seven list layouts in Jetpack Compose, chosen by an index fixed at construction,
 * over a list whose element type must match that index. Indexes 0 and 5 hand the list to a cached
 * LazyListContentLambda inside a lazy list, and 0 also adds a list state, inset padding and a
 * dismiss fling behavior. Indexes 1, 2 and the default emit one row per element directly, while 3
 * and 4 build a column by hand and put a divider between rows. Every branch tests the flag word
 * the same way first and, when R returns false, calls only U.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.foundation.layout.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ixrirel.hosts.db.DeviceTotalByTicketType;
import com.ixrirel.hosts.db.MiscHelpers;
import com.ixrirel.hosts.services.CheckInsByTicketTypeDisplay;
import com.ixrirel.hosts.services.DeviceTotalByReportingGroup;
import com.ixrirel.hosts.services.SalesByTicketTypeDisplay;
import com.ixrirel.hosts.ui.modifiers.BlockSheetDismissFlingBehavior;
import com.ixrirel.hosts.ui.modifiers.BlockSheetModifiersKt;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Values 0 to 5 pick their own branches; 6 and up, and all negatives, take the default sales
     * branch.
     */
    public final int index;
    /**
     * Expected element types are CheckInsByTicketTypeDisplay for 1, DeviceTotalByTicketType for 2
     * and 4, DeviceTotalByReportingGroup for 3, and SalesByTicketTypeDisplay otherwise. Each
     * element is cast when the loop reaches it, so a mismatched list throws ClassCastException on
     * its first element, while an empty list draws no rows without any check.
     */
    public final List items;

    public ScreenContentLambda3(int i, List list, boolean flag) {
        this.index = i;
        this.items = list;
    }

    /**
     * Sets the same fields as the three-argument constructor, but takes the list and index in the
     * opposite order.
     */
    public ScreenContentLambda3(List items, int i) {
        this.index = i;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.h_2 startAlignment = androidx.compose.ui.c_2.m;
        androidx.compose.ui.m modifierCompanion = androidx.compose.ui.m.a;
        androidx.compose.runtime.f_2 emptySlot = androidx.compose.runtime.l.a;
        List items = this.items;
        // Always false, so the ternaries in cases 1, 5 and the default reduce to the plain
        // (changed & 3) != 2 test used in the other cases.
        boolean changedFallback = false;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // For changed = 2 or 6 this is false and forceFlag is 0; for 0, 1 or 3 it is true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    androidx.compose.foundation.lazy.d0_2 listState = androidx.compose.foundation.lazy.f0_2.a(0, 0, composerImpl, 3);
                    WeakHashMap insetsCache = i3_2.w;
                    androidx.compose.foundation.layout.q1_2 contentPadding = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.d(composerImpl).e,
                            composerImpl);
                    // The fling behavior is built from the same listState that is passed to the
                    // list below, so both work from one state object.
                    BlockSheetDismissFlingBehavior flingBehavior = BlockSheetModifiersKt.rememberDismissFlingBehavior(listState, composerImpl);
                    boolean itemsChanged = composerImpl.i(items);
                    Object cached = composerImpl.O();
                    // The content lambda is rebuilt when i(items) returns true or the slot is
                    // still empty. Otherwise the earlier LazyListContentLambda is reused, still
                    // holding the list it was built with.
                    if (itemsChanged || cached == emptySlot) {
                        cached = new LazyListContentLambda(items, 0);
                        composerImpl.l0(cached);
                    }
                    Function1 content = (Function1) cached;
                    // Receives listState, contentPadding and flingBehavior along with the content,
                    // using mask 248. Case 5 passes null for all three and mask 510.
                    androidx.compose.foundation.lazy.r_2.a(androidx.compose.ui.m.a, listState, contentPadding, null, null, null,
                            false, flingBehavior, content, composerImpl, 0, 248);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : changedFallback;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // Emits one CheckInsByTicketTypeRow per element, in list order, passing name,
                    // checked-in count, total and progress; no dividers are drawn.
                    for (CheckInsByTicketTypeDisplay display : (List<CheckInsByTicketTypeDisplay>) items) {
                        EventComposables.CheckInsByTicketTypeRow(display.ticketTypeName, display.checkedIn, display.total, display.progress, null, true, composerImpl, 221184);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    for (DeviceTotalByTicketType total : (List<DeviceTotalByTicketType>) items) {
                        // Rows here have no wrapping column and no dividers, and each
                        // DeviceTotalCount gets null in its last slot. Case 4 renders the same
                        // element type inside a column with dividers.
                        EventComposables.DeviceTotalRow(new DeviceTotalCount(total.ticketTypeName, total.count, total.amount, total.currency, null), false, composerImpl, 48, 0);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // Cases 3 and 4 share this column setup step for step. They differ only in the
                    // key given to setModifierAndIterate, the a0 keys and the element type.
                    androidx.compose.foundation.layout.e0_2 columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.c,
                            startAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 locals = composerImpl.m();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                    androidx.compose.ui.node.g_2.i1.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, androidx.compose.ui.node.f_2.f);
                    androidx.compose.runtime.j_2.x(composerImpl, locals, androidx.compose.ui.node.f_2.e);
                    androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g);
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                    // setModifierAndIterate receives the materialized modifier, the modifier
                    // setter, a key and the list, and the loop walks the iterator it returns.
                    Iterator iterator = MiscHelpers.setModifierAndIterate(composerImpl, materialized, androidx.compose.ui.node.f_2.d,
                            -1179735924, items);
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextPosition = position + 1;
                        // position goes negative only after int overflow, past Integer.MAX_VALUE
                        // elements, and then throwIndexOverflow stops the loop.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        DeviceTotalByReportingGroup group = (DeviceTotalByReportingGroup) next;
                        // Group rows pass group.ticketTypes as the last DeviceTotalCount argument,
                        // unlike the ticket-type cases, which pass null.
                        EventComposables.DeviceTotalRow(new DeviceTotalCount(group.groupName, group.count, group.amount, group.currency, group.ticketTypes), false, composerImpl, 0, 2);
                        // Divider between entries, none after the last one
                        if (position != CollectionsKt.getLastIndex(items)) {
                            // getLastIndex is size minus 1. With 3 groups, positions 0 and 1 get a
                            // divider and 2 does not, giving 2 dividers; a single group gets none,
                            // and an empty list never enters the loop.
                            composerImpl.a0(2002928538);
                            androidx.compose.material3.u0_2.i(androidx.compose.foundation.layout.g_2.B(modifierCompanion, 0.0F, 20,
                                    1), 0.0F, 0L, composerImpl, 6, 6);
                            composerImpl.q(false);
                        } else {
                            // The last row still makes an a0 call, with a different key, followed
                            // by q(false), so both outcomes issue the same pair of calls.
                            composerImpl.a0(2003043858);
                            composerImpl.q(false);
                        }
                        position = nextPosition;
                    }
                    // These two calls after the loop are identical in cases 3 and 4. Keep them in
                    // step with the setup above when changing either case.
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    androidx.compose.foundation.layout.e0_2 columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.c,
                            startAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 locals = composerImpl.m();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion);
                    androidx.compose.ui.node.g_2.i1.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, androidx.compose.ui.node.f_2.f);
                    androidx.compose.runtime.j_2.x(composerImpl, locals, androidx.compose.ui.node.f_2.e);
                    androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g);
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                    Iterator iterator = MiscHelpers.setModifierAndIterate(composerImpl, materialized, androidx.compose.ui.node.f_2.d,
                            1303859070, items);
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        DeviceTotalByTicketType total = (DeviceTotalByTicketType) next;
                        // Ticket-type rows here use flag words 0 and 2, while case 2 passes 48 and
                        // 0 for the same element type.
                        EventComposables.DeviceTotalRow(new DeviceTotalCount(total.ticketTypeName, total.count, total.amount, total.currency, null), false, composerImpl, 0, 2);
                        // Divider between entries, none after the last one
                        if (position != CollectionsKt.getLastIndex(items)) {
                            // Uses the same divider rule as case 3, so n totals get n - 1
                            // dividers.
                            composerImpl.a0(351800914);
                            androidx.compose.material3.u0_2.i(androidx.compose.foundation.layout.g_2.B(modifierCompanion, 0.0F, 20,
                                    1), 0.0F, 0L, composerImpl, 6, 6);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(351908546);
                            composerImpl.q(false);
                        }
                        position = nextPosition;
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : changedFallback;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // Cached the same way as in case 0, but LazyListContentLambda gets 1 as its
                    // second argument.
                    boolean itemsChanged = composerImpl.i(items);
                    Object cached = composerImpl.O();
                    if (itemsChanged || cached == emptySlot) {
                        cached = new LazyListContentLambda(items, 1);
                        composerImpl.l0(cached);
                    }
                    Function1 content = (Function1) cached;
                    androidx.compose.foundation.lazy.r_2.a(androidx.compose.ui.m.a, null, null, null, null, null,
                            false, null, content, composerImpl, 0, 510);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : changedFallback;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    for (SalesByTicketTypeDisplay display : (List<SalesByTicketTypeDisplay>) items) {
                        // Emits one SalesByTicketTypeRow per element with sold, capacity,
                        // progress, gross and net. Unlike cases 3 and 4, no dividers are placed
                        // between rows.
                        SalesComposables.SalesByTicketTypeRow(display.ticketTypeName, display.sold, display.capacity, display.progress, display.gross, display.net, null, true, composerImpl, 14155776);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
