/*
 * Immutable holder for one donations total, compared by value.
 */
package com.ixrirel.hosts.db;

public final class OrderDonationTotal {
    public final double totalDonations;

    public OrderDonationTotal(double totalDonations) {
        this.totalDonations = totalDonations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDonationTotal)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode.
        return Double.compare(this.totalDonations, ((OrderDonationTotal) obj).totalDonations) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.totalDonations);
    }

    @Override
    public final String toString() {
        return "OrderDonationTotal(totalDonations=" + this.totalDonations + ")";
    }
}
