/*
 * Immutable pair of a checked-in ticket count and a total count, with value equality over both
 * fields.
 */
package com.ixrirel.hosts.db;

public final class TicketCheckInCount {
    public final int checkedInCount;
    public final int totalCount;

    public TicketCheckInCount(int checkedInCount, int totalCount) {
        this.checkedInCount = checkedInCount;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketCheckInCount)) {
            return false;
        }
        TicketCheckInCount ticketCheckInCount = (TicketCheckInCount) obj;
        // Both ints must match exactly; no relation between the two counts is checked.
        if (this.checkedInCount != ticketCheckInCount.checkedInCount) {
            return false;
        }
        return this.totalCount == ticketCheckInCount.totalCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * checkedInCount + totalCount, so (3, 5) hashes to 98.
        return Integer.hashCode(this.totalCount) + (Integer.hashCode(this.checkedInCount) * 31);
    }

    @Override
    public final String toString() {
        return "TicketCheckInCount(checkedInCount=" + this.checkedInCount + ", totalCount=" + this.totalCount + ")";
    }
}
