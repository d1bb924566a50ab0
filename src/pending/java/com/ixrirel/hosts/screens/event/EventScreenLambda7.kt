/*
 * Draws the hyperlink, tax summary and tax breakdown rows of the event screen through one function
 * object, whose classId picks the branch in invoke. Each section branch (1, 2, 4) draws a
 * LabeledSection whose content is a new EventScreenLambda7 with the matching toggle id (0, 3, 5).
 * That new instance gets the same callback and enabled, so the toggle inherits both values. Each
 * toggle branch draws a ToggleSwitch given enabled, with a BooleanToggleCallback built from
 * callback and enabled. Every branch returns Unit.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.ui.components.ToggleSwitch
import app.resources.ButtonStrings
import app.resources.StringResourcesExtra
import v1.ComposableLambdas

/**
 * Composable content for the hyperlink and tax rows of the event screen.
 * [classId] selects which section or toggle is drawn.
 */
class EventScreenLambda7(
    @JvmField val classId: Int,
    @JvmField val callback: Function1<*, *>,
    @JvmField val enabled: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * Passes 0 to BooleanToggleCallback. The stored callback is replaced only when g(callback) or
     * h(enabled) is true or nothing is stored.
     */
    private fun hyperlinkToggle(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            val inputsChanged = composerImpl.g(callback) or composerImpl.h(enabled)
            var onToggle = composerImpl.O()
            if (inputsChanged || onToggle === androidx.compose.runtime.l.a) {
                onToggle = BooleanToggleCallback(0, callback, enabled)
                composerImpl.l0(onToggle)
            }
            ToggleSwitch(0.0f, enabled, false, onToggle as Function1<Boolean, Unit>,
                androidx.compose.foundation.layout.v2_2.e(androidx.compose.ui.m.a, 22f), composerImpl, 384, 24)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Reached with classId 1; its nested instance uses classId 0, which invoke routes to
     * hyperlinkToggle.
     */
    private fun hyperlinkSection(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            EventComposables.LabeledSection(EventScreenSlots.hyperlinkSectionSlot,
                ButtonStrings.hyperlink.value as org.jetbrains.compose.resources.a0_2,
                ComposableLambdas.rememberLambda(-1009288044, true, EventScreenLambda7(0, callback, enabled), composerImpl),
                composerImpl, 390, 0)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Reached with classId 2; its nested instance uses 3, which invoke routes to taxSummaryToggle.
     */
    private fun taxSummarySection(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            EventComposables.LabeledSection(EventScreenSlots.taxSummarySectionSlot,
                StringResourcesExtra.taxSummary.value as org.jetbrains.compose.resources.a0_2,
                ComposableLambdas.rememberLambda(895459549, true, EventScreenLambda7(3, callback, enabled), composerImpl),
                composerImpl, 390, 0)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Passes 2 to BooleanToggleCallback. These numbers (0, 2 and 1 for hyperlink, tax summary and
     * tax breakdown) do not follow classId.
     */
    private fun taxSummaryToggle(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            val inputsChanged = composerImpl.g(callback) or composerImpl.h(enabled)
            var onToggle = composerImpl.O()
            if (inputsChanged || onToggle === androidx.compose.runtime.l.a) {
                onToggle = BooleanToggleCallback(2, callback, enabled)
                composerImpl.l0(onToggle)
            }
            ToggleSwitch(0.0f, enabled, false, onToggle as Function1<Boolean, Unit>,
                androidx.compose.foundation.layout.v2_2.e(androidx.compose.ui.m.a, 22f), composerImpl, 384, 24)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Reached with classId 4; its nested instance uses 5, which falls to the else branch of
     * invoke.
     */
    private fun taxBreakdownSection(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            EventComposables.LabeledSection(EventScreenSlots.taxBreakdownSectionSlot,
                StringResourcesExtra.showTaxBreakdown.value as org.jetbrains.compose.resources.a0_2,
                ComposableLambdas.rememberLambda(-1601003628, true, EventScreenLambda7(5, callback, enabled), composerImpl),
                composerImpl, 390, 0)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Serves classId 5, and also any other value outside 0 to 4, such as -1 or 6, because it is
     * the else branch of invoke. Passes 1 to BooleanToggleCallback.
     */
    private fun taxBreakdownToggle(composer: Any?, changed: Any?): Any {
        val changedFlags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.r_2
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            val inputsChanged = composerImpl.g(callback) or composerImpl.h(enabled)
            var onToggle = composerImpl.O()
            if (inputsChanged || onToggle === androidx.compose.runtime.l.a) {
                onToggle = BooleanToggleCallback(1, callback, enabled)
                composerImpl.l0(onToggle)
            }
            ToggleSwitch(0.0f, enabled, false, onToggle as Function1<Boolean, Unit>,
                androidx.compose.foundation.layout.v2_2.e(androidx.compose.ui.m.a, 22f), composerImpl, 384, 24)
        } else {
            composerImpl.U()
        }
        return Unit
    }

    /**
     * Each branch casts p1 to the composer and p2 to the Int flags, so callers must pass them in
     * that order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> hyperlinkToggle(p1, p2)
            1 -> hyperlinkSection(p1, p2)
            2 -> taxSummarySection(p1, p2)
            3 -> taxSummaryToggle(p1, p2)
            4 -> taxBreakdownSection(p1, p2)
            else -> taxBreakdownToggle(p1, p2)
        }
    }
}
