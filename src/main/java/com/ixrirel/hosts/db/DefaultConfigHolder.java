/*
 * Holds one shared HostsDatabaseMigration built from fixed constructor arguments.
 */
package com.ixrirel.hosts.db;

public abstract class DefaultConfigHolder {
    public static final HostsDatabaseMigration defaultConfig = new HostsDatabaseMigration(11, 12, 4);
}
