/*
 * Renders a button's inner content from three flags. While loading it emits l8_2.a at size 20,
 * with a colour read through composerImpl.k. Otherwise it resolves one string resource and passes
 * it to cb_2.b. The label is picked in this order: the first event label, then the second, then
 * the shared default from CommonStrings.
 */
package com.ixrirel.hosts.screens.event

import resources.CommonStrings
import resources.EventStrings

class DarkButtonContent(
    val loading: Boolean,
    val showFirstLabel: Boolean,
    val showSecondLabel: Boolean,
) : Function3<androidx.compose.foundation.layout.r2_2, androidx.compose.runtime.m?, Int, Unit> {

    override fun invoke(
        scope: androidx.compose.foundation.layout.r2_2,
        composer: androidx.compose.runtime.m?,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        // R gets flags and 1, plus whether flags and 0x11 differs from 16. For example, flags 16
        // gives R(0, false), flags 17 gives R(1, true) and flags 0 gives R(0, true). When R
        // returns false, only U is called.
        if (composerImpl.R(flags and 1, (flags and 0x11) != 16)) {
            if (loading) {
                composerImpl.a0(584160433)
                androidx.compose.material3.l8_2.a(
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 20f),
                    (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).g,
                    2f,
                    0L,
                    0,
                    0f,
                    composerImpl,
                    390,
                    56
                )
                composerImpl.q(false)
            } else {
                composerImpl.a0(584410944)
                // When both flags are true the first label wins, because it is tested first.
                val label = when {
                    showFirstLabel -> EventStrings.primaryButtonLabel.value as org.jetbrains.compose.resources.a0_2
                    showSecondLabel -> EventStrings.secondaryButtonLabel.value as org.jetbrains.compose.resources.a0_2
                    else -> CommonStrings.defaultButtonLabel.value as org.jetbrains.compose.resources.a0_2
                }
                androidx.compose.material3.cb_2.b(
                    org.jetbrains.compose.resources.t_2.i(label, composerImpl, 0),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262142
                )
                composerImpl.q(false)
            }
        } else {
            composerImpl.U()
        }
    }
}
