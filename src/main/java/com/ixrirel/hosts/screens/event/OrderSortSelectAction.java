/*
 * Binds a sort-selection callback to one fixed choice. Invoking the action passes NewestFirst to
 * onSelected when variant is 0 and OldestFirst for any other variant, then returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.OrderHistorySort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderSortSelectAction implements Function0 {
    public final Function1 onSelected;
    public final int variant;

    public OrderSortSelectAction(Function1 function1, int i) {
        this.variant = i;
        this.onSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(OrderHistorySort.NewestFirst);
                break;
            // Every variant other than 0 selects OldestFirst, including negative values.
            default:
                this.onSelected.invoke(OrderHistorySort.OldestFirst);
                break;
        }
        return Unit.INSTANCE;
    }
}
