/*
 * Routes each emitted value into one of ReportModel's mutable fields, chosen by the branch number
 * fixed at construction.
 */
package com.ixrirel.hosts.models

import kotlinx.coroutines.flow.FlowCollector

private class StateUpdateCollector(
    private val model: ReportModel,
    private val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each case casts to a non-null type, so a null or wrongly typed value throws. Every
        // branch above 2 takes the last case.
        when (branch) {
            0 -> {
                model.mutableLoading.value = value as Boolean
            }

            1 -> {
                model.mutableCheckIns.value = value as CheckInsTabData
            }

            2 -> {
                model.mutableSales.value = value as DeviceTabData
            }

            else -> {
                model.mutableError.value = value as SalesTabData
            }
        }
    }
}
