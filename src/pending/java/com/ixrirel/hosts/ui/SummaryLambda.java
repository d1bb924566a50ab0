/*
 * Repeats SalesComposables.TotalsSection with a captured set of sales figures: pricing type, net
 * sales, tickets sold, ticket price, platform fee, total text, list of sales and loading flag. No
 * arithmetic happens here, and each figure reaches TotalsSection as stored.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryLambda implements Function2 {
    public final String $pricingType;
    public final double $netSales;
    public final int $ticketsSold;
    public final double $ticketPrice;
    public final float $platformFee;
    public final String $total;
    public final List $totalSales;
    public final boolean $loading;
    public final int $$changed;

    /**
     * An int passed where netSales or ticketPrice is expected widens silently to double, so a
     * ticketsSold value swapped into either position still compiles.
     */
    public SummaryLambda(String pricingType, double netSales, int ticketsSold, double ticketPrice, float platformFee, String total, List totalSales, boolean loading, int changed) {
        this.$pricingType = pricingType;
        this.$netSales = netSales;
        this.$ticketsSold = ticketsSold;
        this.$ticketPrice = ticketPrice;
        this.$platformFee = platformFee;
        this.$total = total;
        this.$totalSales = totalSales;
        this.$loading = loading;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The caller's flag is not used. The stored changed gets bit 0 set before j_2.C; for
        // example, 2 is passed as j_2.C(3).
        SalesComposables.TotalsSection(this.$pricingType, this.$netSales, this.$ticketsSold, this.$ticketPrice, this.$platformFee, this.$total, this.$totalSales, this.$loading, (m) p1, j_2.C(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
