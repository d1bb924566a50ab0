/*
 * Immutable pair of a checked-in count and a total count, with value equality over both fields and
 * a readable toString.
 */
package com.ixrirel.hosts.db;

public final class OrderCheckInAndTotalCount {
    public final int checkedInCount;
    public final int totalCount;

    public OrderCheckInAndTotalCount(int checkedInCount, int totalCount) {
        this.checkedInCount = checkedInCount;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCheckInAndTotalCount)) {
            return false;
        }
        OrderCheckInAndTotalCount orderCheckInAndTotalCount = (OrderCheckInAndTotalCount) obj;
        // Both counts must match; equality is plain int comparison with no ordering or range
        // rules.
        if (this.checkedInCount != orderCheckInAndTotalCount.checkedInCount) {
            return false;
        }
        return this.totalCount == orderCheckInAndTotalCount.totalCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * checkedInCount + totalCount, so (1, 2) hashes to 33, consistent with
        // equals.
        return Integer.hashCode(this.totalCount) + (Integer.hashCode(this.checkedInCount) * 31);
    }

    @Override
    public final String toString() {
        return "OrderCheckInAndTotalCount(checkedInCount=" + this.checkedInCount + ", totalCount=" + this.totalCount + ")";
    }
}
