package com.ixrirel.hosts.models;

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount;
import com.ixrirel.hosts.db.TicketEntity;

/**
 * Timed session that also exposes a ticket record and an order check-in count.
 */
public abstract class TimedSessionWithRecords extends TimedSessionBase {
    public abstract TicketEntity getPrimaryRecord();

    public abstract OrderCheckInAndTotalCount getSecondaryRecord();
}
