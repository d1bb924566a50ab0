/*
 * Immutable pair of an earnings total and an order count, with value equality, hashing and
 * toString.
 */
package com.ixrirel.hosts.db;

public final class OrderEarningsTotal {
    public final double totalEarnings;
    public final int orderCount;

    public OrderEarningsTotal(double totalEarnings, int orderCount) {
        this.totalEarnings = totalEarnings;
        this.orderCount = orderCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEarningsTotal)) {
            return false;
        }
        OrderEarningsTotal orderEarningsTotal = (OrderEarningsTotal) obj;
        // Uses Double.compare so NaN totals equal each other and 0.0 differs from -0.0, in line
        // with hashCode.
        if (Double.compare(this.totalEarnings, orderEarningsTotal.totalEarnings) != 0) {
            return false;
        }
        return this.orderCount == orderEarningsTotal.orderCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * Double.hashCode(totalEarnings) + orderCount.
        return Integer.hashCode(this.orderCount) + (Double.hashCode(this.totalEarnings) * 31);
    }

    @Override
    public final String toString() {
        return "OrderEarningsTotal(totalEarnings=" + this.totalEarnings + ", orderCount=" + this.orderCount + ")";
    }
}
