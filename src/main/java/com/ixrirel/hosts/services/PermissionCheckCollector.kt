/*
 * Turns a flow of possibly null users into a flow of booleans. Each user it receives is checked
 * with isPermitted against the fixed event and category, and the result is sent downstream.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.UserEntity
import kotlinx.coroutines.flow.FlowCollector

class PermissionCheckCollector(
    private val downstream: FlowCollector<Boolean>,
    private val permissionChecker: UserPermissionService,
    private val event: EventEntity,
    private val category: PermissionCategory
) : FlowCollector<UserEntity?> {
    override suspend fun emit(value: UserEntity?) {
        downstream.emit(permissionChecker.isPermitted(event, value, category))
    }
}
