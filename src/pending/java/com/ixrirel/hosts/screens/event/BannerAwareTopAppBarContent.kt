/*
 * Supplies an action slot for a top app bar as a lambda object that takes a scope, a composer and
 * change flags. Each variant branch passes action, one icon and the same fixed arguments to
 * u0_2.j, and the branches differ only in the icon. Variant 0 uses profileActionIcon, 1 uses
 * notificationsActionIcon, and any other value uses buildingBlocksActionIcon.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.r2_2
import androidx.compose.material3.u0_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2

/**
 * Action slot of a banner-aware top app bar: an icon button that runs [action],
 * with the icon picked by [variant].
 */
class BannerAwareTopAppBarContent(
    val action: () -> Unit,
    val variant: Int
) : Function3<r2_2, m, Int, Unit> {

    /**
     * The scope parameter is never read; only composer and changed are used.
     */
    override fun invoke(
        scope: r2_2,
        composer: m,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // The composer must be an r_2 instance, and any other m implementation fails this
                // cast.
                val composerImpl = composer as r_2
                // Skips the content when nothing relevant changed since the last composition.
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    u0_2.j(
                        1572864,
                        62,
                        null,
                        composerImpl,
                        null,
                        null,
                        action,
                        EventScreenComposables.profileActionIcon,
                        false
                    )
                } else composerImpl.U()
            }
            1 -> {
                val composerImpl = composer as r_2
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                // changed = 16 yields false, while changed = 17 or 0 yields true.
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    u0_2.j(
                        1572864,
                        62,
                        null,
                        composerImpl,
                        null,
                        null,
                        action,
                        EventScreenComposables.notificationsActionIcon,
                        false
                    )
                } else composerImpl.U()
            }
            else -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    u0_2.j(
                        1572864,
                        62,
                        null,
                        composerImpl,
                        null,
                        null,
                        action,
                        EventScreenComposables.buildingBlocksActionIcon,
                        false
                    )
                } else composerImpl.U()
            }
        }
    }
}
