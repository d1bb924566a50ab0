/*
 * Builds three ordinal-to-case-number tables at class initialization, for OrderStatus,
 * SalesChannel and SearchListingSqlOrder, so callers can switch on each enum by a small int. Each
 * table is sized by its enum's values().length, assigns numbers from 1 in listed order, and leaves
 * 0 for any constant not listed or not resolvable.
 */
package com.ixrirel.hosts.db;

import com.ixrirel.hosts.sync.schemas.OrderStatus;
import com.ixrirel.hosts.sync.schemas.SalesChannel;

public abstract class OrderStatusSalesChannelSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$OrderStatus;
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$SalesChannel;
    public static final int[] $SwitchMap$com$ixrirel$hosts$db$SearchListingSqlOrder;

    static {
        // OrderStatus: Pending 1, Incomplete 2, Complete 3.
        int[] statusMap = new int[OrderStatus.values().length];
        try {
            statusMap[OrderStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.Incomplete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.Complete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // A NoSuchFieldError in any try block is swallowed, so one unresolvable constant never
        // stops the other tables from being built.
        $SwitchMap$com$ixrirel$hosts$sync$schemas$OrderStatus = statusMap;
        // SalesChannel runs from Online at 1 to PaymentPlan at 6; other constants read 0.
        int[] channelMap = new int[SalesChannel.values().length];
        try {
            channelMap[SalesChannel.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[SalesChannel.Manual.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[SalesChannel.BoxOffice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[SalesChannel.Resale.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[SalesChannel.Swap.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[SalesChannel.PaymentPlan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$SalesChannel = channelMap;
        // SearchListingSqlOrder: first-name ascending and descending take 1 and 2, last-name
        // ascending and descending take 3 and 4.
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
