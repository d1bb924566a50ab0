/*
 * Holds two preset SyncProgress values, one for orders and one for events, each built with 0 and
 * 1.
 */
package com.ixrirel.hosts.networking;

public abstract class SyncTypes {
    public static final SyncProgress ordersType = new SyncProgress(SyncType.ORDERS, 0, 1);
    public static final SyncProgress eventsType = new SyncProgress(SyncType.EVENTS, 0, 1);
}
