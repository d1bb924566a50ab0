/*
 * Suspend extension that forwards straight to this DAO's deleteAll, adding nothing.
 */
package com.ixrirel.hosts.db

internal suspend fun CheckInFilterDao_Impl.deleteAllInTransaction() {
    deleteAll()
}
