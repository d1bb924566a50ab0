/*
 * Supplies the per-row content of a lazy list in one of two modes, fixed by the constructor used
 * and stored in kind. In mode 0, each row reads an OrderEntity from the first list, formats its
 * creation time, and shows an OrderSummaryCard whose click runs the Function1 callback. A spaced
 * element follows the card, with no bottom padding on the last row. In mode 1, each row shows a
 * FilterItem as a SelectableChip, selected when its id is in checkedKeys, with an expand toggle
 * and a sub-items block when the item has sub-items. Clicking the chip goes through the Function2
 * callback.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.material3.g4_2;

import com.ixrirel.hosts.db.OrderEntity;
import com.ixrirel.hosts.sync.schemas.FinancialStatus;
import com.ixrirel.hosts.ui.FilterItem;
import com.ixrirel.hosts.ui.components.SellComponents;
import com.ixrirel.hosts.util.DateTimeUtils;
import app.models.OrderDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    /**
     * In mode 0 this list supplies the OrderEntity rows. In mode 1 it holds the selected ids that
     * are tested against each FilterItem.id.
     */
    public final List checkedKeys;
    /**
     * Set to 0 by the Function1 constructor and 1 by the Function2 constructor. invoke treats any
     * value other than 0 as mode 1.
     */
    public final int kind;
    /**
     * Typed as the common Function supertype because mode 0 casts it to Function1 and mode 1 casts
     * it to Function2.
     */
    public final Function onAction;
    /**
     * In mode 0 this list is read only for its last index. In mode 1 it holds the FilterItem rows.
     */
    public final List items;

    /**
     * The order rows come from the first argument. The items list must be the same size, because
     * only its last index decides which row loses its bottom padding.
     */
    public LazyItemContent(List checkedKeys, Function1 onAction, List items) {
        this.kind = 0;
        this.checkedKeys = checkedKeys;
        this.onAction = onAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit result;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.c_2 items = (androidx.compose.foundation.lazy.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Each flag-bit pair is filled only when both of its bits are clear: 2 or 4 come
                // from g(items), and 16 or 32 come from e(intValue).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((androidx.compose.runtime.r_2) composer).g(items) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((androidx.compose.runtime.r_2) composer).e(intValue) ? 32 : 16;
                }
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                // The mask 147 keeps bits 128, 16, 2 and 1. The masked word equals 146 only when
                // bit 1 is clear and bits 128, 16 and 2 are set, and then U() runs instead of the
                // row.
                if (!composerImpl.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composerImpl.U();
                } else {
                    OrderEntity orderEntity = (OrderEntity) this.checkedKeys.get(intValue);
                    composerImpl.a0(-247754774);
                    String createdAt = orderEntity.createdAt;
                    // A null createdAt skips formatting. A null from formatTime is also replaced
                    // by the empty string below, so the card always gets a non-null time.
                    String time = createdAt != null ? DateTimeUtils.formatTime(createdAt) : null;
                    if (time == null) {
                        time = "";
                    }
                    String orderNumber = orderEntity.getOrderNumber();
                    String orderName = orderEntity.orderName;
                    OrderDocument document = orderEntity.document;
                    List paymentsV2 = document.paymentsV2;
                    String paymentGateway = document.paymentGateway;
                    FinancialStatus financialStatus = document.financialStatus;
                    double total = document.totalsV2.total;
                    String currency = document.currency;
                    // The click action is rebuilt only when the g check on the callback, the i
                    // check on the order, or the l.a marker from O() calls for it.
                    boolean changed = composerImpl.g(this.onAction) | composerImpl.i(orderEntity);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        onClick = new OrderClickAction(0, orderEntity, (Function1) this.onAction);
                        composerImpl.l0(onClick);
                    }
                    SellComponents.OrderSummaryCard(time, orderNumber, orderName, paymentsV2, paymentGateway, financialStatus, total, currency, (Function0) onClick, null, composerImpl, 0);
                    // No bottom spacing after the last order
                    float spacing = 16;
                    // With three items, getLastIndex returns 2. Rows 0 and 1 get 16 below them and
                    // row 2 gets 0, while every row keeps 16 above.
                    float bottomPadding = intValue < CollectionsKt.getLastIndex(this.items) ? spacing : 0;
                    androidx.compose.material3.u0_2.i(androidx.compose.foundation.layout.g_2.D(androidx.compose.ui.m.a, 0.0f, spacing, 0.0f, bottomPadding, 5), 0.0f, 0L, composerImpl, 0, 6);
                    composerImpl.q(false);
                }
                result = Unit.INSTANCE;
                break;
            default:
                androidx.compose.foundation.lazy.c_2 items2 = (androidx.compose.foundation.lazy.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.m composer2 = (androidx.compose.runtime.m) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((androidx.compose.runtime.r_2) composer2).g(items2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((androidx.compose.runtime.r_2) composer2).e(intValue3) ? 32 : 16;
                }
                androidx.compose.runtime.r_2 composerImpl2 = (androidx.compose.runtime.r_2) composer2;
                if (!composerImpl2.R(intValue4 & 1, (intValue4 & 147) != 146)) {
                    composerImpl2.U();
                } else {
                    // This cast succeeds only for instances made by the Function2 constructor,
                    // since mode 0 stores a Function1 here.
                    Function2 onToggle = (Function2) this.onAction;
                    FilterItem filterItem = (FilterItem) this.items.get(intValue3);
                    composerImpl2.a0(1595479081);
                    // Selection is recomputed from checkedKeys on every call, so a duplicated id
                    // in that list makes no difference.
                    boolean contains = this.checkedKeys.contains(filterItem.id);
                    Object expandedState = composerImpl2.O();
                    androidx.compose.runtime.f_2 empty = androidx.compose.runtime.l.a;
                    // The expanded flag starts as Boolean.FALSE and is created only when O()
                    // returns the marker. It has no key check, so it is not rebuilt when
                    // filterItem changes.
                    if (expandedState == empty) {
                        expandedState = androidx.compose.runtime.j_2.n(Boolean.FALSE);
                        composerImpl2.l0(expandedState);
                    }
                    androidx.compose.runtime.e3_2 expanded = (androidx.compose.runtime.f1_2) expandedState;
                    Collection collection = filterItem.subItems;
                    // A null or empty subItems collection counts as having no sub-items. Such a
                    // row gets no toggle icon, and its sub-items block is never shown.
                    boolean z = collection != null && !collection.isEmpty();
                    // Row holding the expand toggle and the chip
                    androidx.compose.foundation.layout.q2_2 rowMeasurePolicy = androidx.compose.foundation.layout.o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.k, composerImpl2, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.v1_2 localMap = composerImpl2.m();
                    androidx.compose.ui.m modifierCompanion = androidx.compose.ui.m.a;
                    androidx.compose.ui.p_2 modifier = androidx.compose.ui.a_2.c(composerImpl2, modifierCompanion);
                    androidx.compose.ui.node.g_2.i1.getClass();
                    Function0 function0 = androidx.compose.ui.node.f_2.b;
                    composerImpl2.e0();
                    // S selects between l(function0) and o0() before the measure policy, local
                    // map, key hash and modifier are applied through j_2 with the f_2 setters. The
                    // group opened by e0 ends with q(true) after the chip.
                    if (composerImpl2.S) {
                        composerImpl2.l(function0);
                    } else {
                        composerImpl2.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl2, rowMeasurePolicy, androidx.compose.ui.node.f_2.f);
                    androidx.compose.runtime.j_2.x(composerImpl2, localMap, androidx.compose.ui.node.f_2.e);
                    androidx.compose.runtime.j_2.m(composerImpl2, compoundKeyHash, androidx.compose.ui.node.f_2.g);
                    androidx.compose.runtime.j_2.t(composerImpl2, androidx.compose.ui.node.f_2.h);
                    androidx.compose.runtime.j_2.x(composerImpl2, modifier, androidx.compose.ui.node.f_2.d);
                    if (z) {
                        composerImpl2.a0(-393288934);
                        boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                        Object toggleExpanded = composerImpl2.O();
                        if (toggleExpanded == empty) {
                            // The toggle object wraps the same expanded state, so clicking the
                            // icon flips the value read just above.
                            toggleExpanded = new androidx.compose.runtime.t1_2(expanded, 1);
                            composerImpl2.l0(toggleExpanded);
                        }
                        Function0 function02 = (Function0) toggleExpanded;
                        SellComponents.ToggleIcon(booleanValue, function02, androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 8, 0.0f, 11), composerImpl2, 432, 0);
                        composerImpl2.q(false);
                    } else {
                        // The empty a0/q pair keeps a group in place for rows without sub-items.
                        composerImpl2.a0(-393006400);
                        composerImpl2.q(false);
                    }
                    androidx.compose.ui.p_2 chipModifier = androidx.compose.foundation.layout.g_2.B(modifierCompanion, 0.0f, 8, 1);
                    String itemLabel = filterItem.label;
                    boolean enabled = filterItem.enabled;
                    boolean changed2 = composerImpl2.i(filterItem) | composerImpl2.g(onToggle);
                    Object onClick2 = composerImpl2.O();
                    // The chip's click action is rebuilt when the i check on filterItem or the g
                    // check on onToggle reports true, so it always captures the current item and
                    // callback.
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new androidx.compose.material3.internal.a0_2(10, filterItem, onToggle);
                        composerImpl2.l0(onClick2);
                    }
                    SellComponents.SelectableChip(itemLabel, contains, (Function1) onClick2, chipModifier, enabled, null, composerImpl2, 3072, 32);
                    composerImpl2.q(true);
                    // Both conditions must hold. A row that was expanded and then lost its
                    // sub-items hides the block even though expanded still holds true.
                    boolean booleanValue2 = z && ((Boolean) expanded.getValue()).booleanValue();
                    // The sub-items content captures the current contains value along with
                    // filterItem.
                    androidx.compose.runtime.internal.a_2 subItemsContent = v1.ComposableLambdas.composableLambda(1216307254, true, new g4_2(filterItem, contains, 2), composerImpl2);
                    androidx.compose.animation.q_2.d(androidx.compose.foundation.layout.g0_2.a, booleanValue2, null, null, null, null, subItemsContent, composerImpl2, 1572864, 30);
                    composerImpl2.q(false);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * Here items must hold FilterItem objects and checkedKeys the selected ids. The argument order
     * differs from the mode 0 constructor.
     */
    public LazyItemContent(ArrayList items, List checkedKeys, Function2 onAction) {
        this.kind = 1;
        this.items = items;
        this.checkedKeys = checkedKeys;
        this.onAction = onAction;
    }
}
