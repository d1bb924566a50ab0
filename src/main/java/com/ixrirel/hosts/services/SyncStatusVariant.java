package com.ixrirel.hosts.services;

/**
 * Three distinct instances; without an equals override they compare by identity.
 */
public final class SyncStatusVariant extends AbstractBase02 {
    public static final SyncStatusVariant first = new SyncStatusVariant();
    public static final SyncStatusVariant second = new SyncStatusVariant();
    public static final SyncStatusVariant third = new SyncStatusVariant();
    /** The user may not see the stats (a 403, or no financial and reporting permission): the same state as third. */
    public static final SyncStatusVariant NO_PERMISSION = third;
}
