/*
 * Two-argument composable body chosen by mode. Mode 0 draws a leading indicator and then a text
 * label, both picked from the UiMarker state. Mode 1 delegates to StatusIndicator and every other
 * mode delegates to StatusMessage, each with 1 as the changed value. In mode 0 only Loading, Error
 * and Empty are accepted, and any other subtype throws. The state is tested separately for the
 * indicator and for the label, and both tests follow the same branch order, so the two always
 * agree.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import resources.Strings

class StatusIndicatorLambda(
    val state: UiMarker,
    changed: Int,
    val mode: Int,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    /**
     * This secondary constructor fixes changed and mode at 0, so it always yields the
     * indicator-and-label body.
     */
    constructor(state: UiMarker) : this(state, 0, 0)

    override fun invoke(p1: androidx.compose.runtime.m, p2: Int) {
        when (mode) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.r_2
                // The body draws only when R accepts the low bits of p2. For example, p2 = 2 gives
                // (2 and 3) == 2, so the second argument is false; with p2 and 1 = 0, the else
                // branch calls U instead of drawing.
                if (composer.R(p2 and 1, (p2 and 3) != 2)) {
                    val imageSize = 20
                    val smallSpacing = 8
                    val isLoading = state is UiMarker.Loading
                    val modifier = androidx.compose.ui.m.a

                    // Leading indicator for the current state
                    if (isLoading) {
                        // Each branch is wrapped by a0 with its own integer key and a matching
                        // q(false), so the two calls stay paired within that branch.
                        composer.a0(-55979097)
                        a5.f_2.c(null, androidx.compose.ui.graphics.w_2.f, composer, 6, 2)
                        composer.q(false)
                    } else if (state is UiMarker.Error) {
                        composer.a0(-55976245)
                        j0.g_2.g(v2_2.m(modifier, imageSize.toFloat()), 0L, composer, 6, 2)
                        composer.q(false)
                    } else {
                        if (state !is UiMarker.Empty) {
                            throw a3.a_2.t(-55980905, composer, false)
                        }
                        composer.a0(-55973355)
                        ak.c_2.e(null, 0L, composer, 0, 3)
                        composer.q(false)
                    }

                    // text is assigned exactly once in every branch, and the unmatched case
                    // throws, so text is always set before cb_2.b reads it.
                    val text: String
                    if (isLoading) {
                        composer.a0(-1284898880)
                        text = org.jetbrains.compose.resources.t_2.i(
                            Strings.label_loading.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        )
                        composer.q(false)
                    } else if (state is UiMarker.Error) {
                        composer.a0(-1284896128)
                        text = org.jetbrains.compose.resources.t_2.i(
                            Strings.empty_error_title.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        if (state !is UiMarker.Empty) {
                            throw a3.a_2.t(-1284900380, composer, false)
                        }
                        composer.a0(-1284893442)
                        text = org.jetbrains.compose.resources.t_2.i(
                            Strings.label_no_events.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        )
                        composer.q(false)
                    }

                    // The label is emitted after the indicator. smallSpacing is passed as the
                    // first float to D on the base modifier, and the value k returns for rc_2.a,
                    // cast to pc_2, goes through wd.f_2.h.
                    cb_2.b(
                        text,
                        androidx.compose.foundation.layout.g_2.D(modifier, smallSpacing.toFloat(), 0f, 0f, 0f, 14),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        wd.f_2.h(composer.k(rc_2.a) as pc_2),
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.U()
                }
            }

            1 -> StatusIndicator(state, p1, androidx.compose.runtime.j_2.C(1))

            else -> StatusMessage(state, p1, androidx.compose.runtime.j_2.C(1))
        }
    }
}
