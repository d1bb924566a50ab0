/*
 * Returns one composable slot body chosen by caseIndex. Cases 0 to 7 draw content only when the R
 * check on changed passes, otherwise call U, and return Unit. Case 8 and every other index load a
 * drawable painter inside an a0/q(false) pair, skip the check, and return that painter. Cases 3
 * and 6 both call a.b_2.a, and cases 4 and 7 both draw j0.g_2.g with the brand color.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.d_2
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.t_2
import app.resources.DrawableResources
import app.resources.StringResources
import theme.AppColors
import com.ixrirel.hosts.ui.components.SellComponents

// Composable slot lambdas of the sell screens; caseIndex selects which slot is drawn.
class SellScreenSlots(val caseIndex: Int) : (m, Int) -> Any? {

    override fun invoke(composer: m, changed: Int): Any? {
        return when (caseIndex) {
            0 -> {
                val composerImpl = composer as r_2
                // (changed and 3) != 2 is false only when the low two bits equal 2, e.g. changed =
                // 2 or 6; changed = 0 or 3 gives true.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // The header text passes a null style and 262142 as its last flags. The body
                    // texts of cases 2 and 5 pass bodyStyle and 131070 instead.
                    cb_2.b(
                        t_2.i(StringResources.headerText.value as a0_2, composerImpl, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.U()
                }
                Unit
            }
            1 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Case 1 passes only null, 0L and the flags 0 and 3 to c0.c_2.g.
                    c0.c_2.g(null, 0L, composerImpl, 0, 3)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            2 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Case 5 differs from this case only in the string resource it reads.
                    cb_2.b(
                        t_2.i(StringResources.primaryMessage.value as a0_2, composerImpl, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        SellComponents.bodyStyle(composerImpl.k(rc_2.a) as pc_2),
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.U()
                }
                Unit
            }
            3 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    a.b_2.a(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            4 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // The brand color is read from AppColors.scheme each time this case draws,
                    // with flags 48 and 1.
                    j0.g_2.g(null, AppColors.scheme.brand.value, composerImpl, 48, 1)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            5 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    cb_2.b(
                        t_2.i(StringResources.secondaryMessage.value as a0_2, composerImpl, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        SellComponents.bodyStyle(composerImpl.k(rc_2.a) as pc_2),
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.U()
                }
                Unit
            }
            6 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    a.b_2.a(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            7 -> {
                val composerImpl = composer as r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    j0.g_2.g(null, AppColors.scheme.brand.value, composerImpl, 48, 1)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            8 -> {
                val composerImpl = composer as r_2
                // Each painter case uses its own integer key with a0, 390021290 here and 656466515
                // below. The painter is returned to the caller rather than drawn.
                composerImpl.a0(390021290)
                val painter = j_2.a(DrawableResources.leadingIcon.value as d_2, composerImpl, 0)
                composerImpl.q(false)
                painter
            }
            else -> {
                val composerImpl = composer as r_2
                composerImpl.a0(656466515)
                // Any caseIndex other than 0 to 8, including a negative one, reaches this
                // trailing-icon painter.
                val painter = j_2.a(DrawableResources.trailingIcon.value as d_2, composerImpl, 0)
                composerImpl.q(false)
                painter
            }
        }
    }
}
