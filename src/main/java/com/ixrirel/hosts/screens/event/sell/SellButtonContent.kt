/*
 * Draws the inside of a sell button as a three-argument Compose content lambda that takes a scope
 * argument, the composer and the changed bits. Both modes follow the same path. First the changed
 * bits go through R, which decides whether to draw or only call U. Then the Boolean in
 * mutableState picks between a progress indicator sized with 20f and a text label from
 * ButtonStrings. The modes differ only in the label resource and in the indicator's second and
 * last arguments.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.l8_2
import androidx.compose.runtime.f1_2
import androidx.compose.ui.m

import app.resources.ButtonStrings

/**
 * Button content that shows a progress indicator while [mutableState] is true and
 * the label otherwise. Mode 0 is the outlined button, any other mode the dark one.
 */
class SellButtonContent(
    val mutableState: f1_2,
    val mode: Int,
) : Function3<r2_2, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        content: r2_2,
        composer: androidx.compose.runtime.m,
        changed: Int,
    ) {
        val modifier2 = m.a
        when (mode) {
            0 -> {
                // With changed masked by 0x11, only the value 16 makes hasChanges false. For
                // example, changed = 0x12 masks to 0x10, so it is false, while 0x11 or 0x01 gives
                // true.
                val hasChanges = (changed and 0x11) != 16
                // Bit 0 of changed goes to R together with hasChanges, and R's result alone
                // decides between drawing and calling U.
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(forceFlag, hasChanges)) {
                    // The cast throws if the state holds null or anything but a Boolean.
                    if (mutableState.value as Boolean) {
                        // Each branch passes its own constant to a0 and closes with q(false), so
                        // keep every a0 paired with its q when editing a branch.
                        composerImpl.a0(1386373079)
                        l8_2.a(v2_2.m(modifier2, 20f), 0L, 2f, 0L, 0, 0.0f, composerImpl, 390, 58)
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(1386495622)
                        cb_2.b(
                            org.jetbrains.compose.resources.t_2.i(
                                ButtonStrings.outlinedButtonLabel.value as org.jetbrains.compose.resources.a0_2,
                                composerImpl,
                                0,
                            ),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                            0, 262142,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    // On this path neither the indicator nor the label is emitted; only U is
                    // called.
                    composerImpl.U()
                }
            }
            else -> {
                val hasChanges = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(forceFlag, hasChanges)) {
                    if (mutableState.value as Boolean) {
                        composerImpl.a0(-1984661634)
                        // Mode 0 passes 0L as the second argument, but here it comes from the g
                        // field of the object composerImpl.k returns for s1_2.a. The final
                        // argument is also 56 instead of 58.
                        l8_2.a(
                            v2_2.m(modifier2, 20f),
                            (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).g,
                            2f,
                            0L, 0, 0.0f, composerImpl, 390, 56,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(-1984423492)
                        cb_2.b(
                            org.jetbrains.compose.resources.t_2.i(
                                ButtonStrings.darkButtonLabel.value as org.jetbrains.compose.resources.a0_2,
                                composerImpl,
                                0,
                            ),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                            0, 262142,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
