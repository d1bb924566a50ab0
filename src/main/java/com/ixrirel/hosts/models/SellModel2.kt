/*
 * A Voyager screen model built with a SellManager and the selected-event state, both kept as
 * private fields; its dispose step is empty.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager

class SellModel2 (
    private val sellManager: SellManager,
    private val currentEventState: SelectedEventState
) : ScreenModel {
    override fun onDispose() {
    }
}
