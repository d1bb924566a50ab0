/*
 * Supplies composable top-bar content for a row. Kind 0 and any other kind differ only in the
 * remembered sheet action and the content slot they pass. Each branch remembers a SheetOpenAction
 * in the composer slot and rebuilds it only when the navigator changes or nothing is stored yet,
 * so recomposition reuses the same lambda instance.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.ixrirel.hosts.util.BottomSheetNavigator

class BannerTopAppBarContent(
    val navigator: BottomSheetNavigator,
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        containerScope: RowScope,
        composer: Composer,
        modifierBits: Int,
    ) {
        when (kind) {
            0 -> {
                // When the composer reports that this group need not run, the branch skips to the
                // group end and emits nothing.
                if (composer.shouldExecute(modifierBits and 0x11 != 16, modifierBits and 1)) {
                    val b0 = composer
                    val cslu = b0.changed(navigator)
                    var result = b0.rememberedValue()
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always stores a new action.
                    if (cslu || result === Composer.Empty) {
                        result = SheetOpenAction(navigator, 1)
                        b0.updateRememberedValue(result)
                    }
                    androidx.compose.material3.u0_2.j(
                        1572864,
                        62,
                        null,
                        b0,
                        null,
                        null,
                        result as () -> Unit,
                        EventScreenComposables.BannerNavigationIcon,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(modifierBits and 0x11 != 16, modifierBits and 1)) {
                    val b0 = composer
                    val cslu = b0.changed(navigator)
                    var result = b0.rememberedValue()
                    if (cslu || result === Composer.Empty) {
                        // This branch builds SheetOpenAction kind 6, where the first branch builds
                        // kind 1. The numeric arguments passed below are the same in both
                        // branches.
                        result = SheetOpenAction(navigator, 6)
                        b0.updateRememberedValue(result)
                    }
                    androidx.compose.material3.u0_2.j(
                        1572864,
                        62,
                        null,
                        b0,
                        null,
                        null,
                        result as () -> Unit,
                        EventScreenComposables.FilterTitle,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
