/*
 * Internal entity marking a finished sync of one type.
 */
package com.ixrirel.hosts.networking

internal data class SyncComplete(
    val syncType: SyncType
) : BaseEntity() {
    override fun toString(): String = "Complete(syncType=$syncType)"
}
