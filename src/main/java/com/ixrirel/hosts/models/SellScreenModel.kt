/*
 * Holds a SellManager for a screen; onDispose does nothing, so disposal leaves the manager
 * untouched.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.state.SellManager

/**
 * Screen model that wraps [SellManager].
 */
class SellScreenModel(
    val sellManager: SellManager
) : ScreenModel {
    override fun onDispose() {}
}
