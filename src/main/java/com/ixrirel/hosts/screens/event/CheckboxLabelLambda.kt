/*
 * Shows a checkbox label chosen from isSelected and isActive when caseIndex is 0, and for any
 * other caseIndex hands both flags to CheckboxElementUIKt.c. Both flags are fixed at construction
 * and read on every invoke call.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.stripe.android.uicore.elements.CheckboxElementUIKt
import resources.ExtraStrings
import resources.Strings
import theme.TextStyles

/**
 * Label content chosen from the two flags; [caseIndex] selects which body [invoke] runs.
 */
class CheckboxLabelLambda(
    @JvmField val caseIndex: Int,
    @JvmField val isSelected: Boolean,
    @JvmField val isActive: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1 and p2 on its own, so the caller must pass the composer type that
     * branch expects. Case 0 returns Unit, and the other branch returns whatever
     * CheckboxElementUIKt.c returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // isSelected is checked first, so isSelected = true with isActive = true still
                    // gives selectedLabel; only when both are false does defaultLabel apply.
                    val label = when {
                        isSelected -> Strings.selectedLabel.value as org.jetbrains.compose.resources.a0_2
                        isActive -> ExtraStrings.activeLabel.value as org.jetbrains.compose.resources.a0_2
                        else -> Strings.defaultLabel.value as org.jetbrains.compose.resources.a0_2
                    }
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(label, composer, 0),
                        null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        TextStyles.labelStyle(composer.k(rc_2.a) as pc_2),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> return CheckboxElementUIKt.c(
                isSelected,
                isActive,
                p1 as androidx.compose.runtime.m,
                p2 as Int
            )
        }
    }
}
