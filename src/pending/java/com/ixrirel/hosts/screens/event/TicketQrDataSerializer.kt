/*
 * Builds the indicator drawn under the selected tab. The tab positions carried by it, together
 * with index, produce a modifier that is shifted by the indicator height minus its inset. That
 * modifier is then passed along with offset and height to t4_2.b.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.da_2
import androidx.compose.material3.oa_2
import androidx.compose.material3.t4_2
import androidx.compose.runtime.m

/**
 * Draws the indicator under the selected tab of the tab row.
 */
class TicketQrDataSerializer(@JvmField val offset: Float, @JvmField val index: Int) : Function3<oa_2, m, Int, Unit> {
    override fun invoke(
        it: oa_2,
        composer: m,
        changed: Int
    ) {
        val defaults = t4_2.b
        val indicatorModifier = da_2(it.a, index, it.b)
        val lift = -TabIndicatorDimens.inset
        val height = TabIndicatorDimens.height
        // The shift is height minus inset: for example, a height of 4 and an inset of 1 would give
        // 3.
        val paddedModifier = androidx.compose.foundation.layout.g_2.w(indicatorModifier, 0.0f, lift + height, 1)
        defaults.a(offset, height, 24960, 8, 0L, composer, paddedModifier, androidx.compose.ui.graphics.e0_2.b)
    }
}
