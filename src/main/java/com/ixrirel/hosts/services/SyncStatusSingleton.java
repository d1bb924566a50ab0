/*
 * Single shared AbstractBase02 variant, exposed as the static instance.
 */
package com.ixrirel.hosts.services;

public final class SyncStatusSingleton extends AbstractBase02 {
    public static final SyncStatusSingleton instance = new SyncStatusSingleton();
}
