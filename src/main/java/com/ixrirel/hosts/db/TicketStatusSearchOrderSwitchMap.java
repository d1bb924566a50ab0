/*
 * Builds two ordinal-to-case-number tables at class initialization, one for TicketStatus and one
 * for SearchListingSqlOrder. Each is sized by values().length, so every ordinal indexes it safely;
 * listed constants get numbers from 1, and others stay 0.
 */
package com.ixrirel.hosts.db;

import com.ixrirel.hosts.sync.schemas.TicketStatus;

public abstract class TicketStatusSearchOrderSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$TicketStatus;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$SearchListingSqlOrder;

    static {
        // TicketStatus numbers run Pending 1 through Resold 5 in the listed order.
        int[] statusMap = new int[TicketStatus.values().length];
        try {
            statusMap[TicketStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TicketStatus.Incomplete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TicketStatus.Complete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TicketStatus.Cancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TicketStatus.Resold.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Caught NoSuchFieldError leaves that slot 0 and lets the order table below still be
        // built.
        $SwitchMap$com$ixrirel$hosts$sync$schemas$TicketStatus = statusMap;
        // Same numbering as the order table that OrderStatusSalesChannelSwitchMap builds:
        // FirstNameAsc 1 through LastNameDesc 4.
        int[] orderMap = new int[SearchListingSqlOrder.values().length];
        try {
            orderMap[SearchListingSqlOrder.FirstNameAsc.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[SearchListingSqlOrder.FirstNameDesc.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[SearchListingSqlOrder.LastNameAsc.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[SearchListingSqlOrder.LastNameDesc.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$db$SearchListingSqlOrder = orderMap;
    }
}
