/*
 * Adapts a flow of nullable settings rows into check-in modes, sending CheckInAndOut downstream
 * when there is no settings row.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.SettingsEntity

import kotlinx.coroutines.flow.FlowCollector

class CheckInModeCollector(private val downstream: FlowCollector<CheckInMode>) :
    FlowCollector<SettingsEntity?> {
    override suspend fun emit(value: SettingsEntity?) {
        downstream.emit(value?.checkInMode ?: CheckInMode.CheckInAndOut)
    }
}
