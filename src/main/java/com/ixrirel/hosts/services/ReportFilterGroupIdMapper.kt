package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.ReportFilterGroupEntity
import kotlinx.coroutines.flow.FlowCollector

class ReportFilterGroupIdMapper(private val collector: FlowCollector<List<String>>) : FlowCollector<List<ReportFilterGroupEntity>> {
    override suspend fun emit(value: List<ReportFilterGroupEntity>) {
        collector.emit(value.map { it.groupId })
    }
}
