package com.ixrirel.hosts.models

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each current-event emission for the model, sharing the initialised flag created in the
 * model's init.
 */
internal class ReportFilterCollector(
    private val model: ReportFilterModel,
    private val initialised: Ref.BooleanRef
) : FlowCollector<Any?> {
    override suspend fun emit(report: Any?) {
    }

}
