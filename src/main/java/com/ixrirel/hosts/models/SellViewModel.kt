/*
 * Voyager screen model that only exposes a SellManager to the screens that use it.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.state.SellManager

class SellViewModel(
    val sellManager: SellManager
) : ScreenModel {
    override fun onDispose() {
    }
}
