/*
 * Casts the receiver to ReportFilterDao, then calls its deleteAll; the cast throws otherwise.
 */
package com.ixrirel.hosts.db

internal suspend fun ReportFilterDao_Impl.deleteAllInTransaction() {
    (this as ReportFilterDao).deleteAll()
}
