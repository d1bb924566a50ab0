/*
 * Immutable pair of a sold count and an earnings total, with value equality, hashing and toString.
 */
package com.ixrirel.hosts.db;

public final class TicketSalesTotal {
    public final int soldCount;
    public final double totalEarnings;

    /**
     * The constructor takes totalEarnings first, the reverse of field and toString order, so
     * callers must pass arguments in this order.
     */
    public TicketSalesTotal(double totalEarnings, int soldCount) {
        this.soldCount = soldCount;
        this.totalEarnings = totalEarnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketSalesTotal)) {
            return false;
        }
        TicketSalesTotal ticketSalesTotal = (TicketSalesTotal) obj;
        if (this.soldCount != ticketSalesTotal.soldCount) {
            return false;
        }
        return Double.compare(this.totalEarnings, ticketSalesTotal.totalEarnings) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * soldCount + Double.hashCode(totalEarnings).
        return Double.hashCode(this.totalEarnings) + (Integer.hashCode(this.soldCount) * 31);
    }

    @Override
    public final String toString() {
        return "TicketSalesTotal(soldCount=" + this.soldCount + ", totalEarnings=" + this.totalEarnings + ")";
    }
}
