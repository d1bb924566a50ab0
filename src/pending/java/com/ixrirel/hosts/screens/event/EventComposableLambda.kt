/*
 * Bundles nine composable bodies for the event screens into one Function2, chosen by variant, with
 * two untyped slots, first and second, that each branch casts to what it needs. The branches draw
 * a ticket's order row followed by its contact fields, two-button bottom bars for the report and
 * check-in filters, a clickable check-in mode row, a title with subtitle read from two states, and
 * a column bottom bar. Variants 4, 5 and 7 delegate to other composables. A wrong pairing of
 * variant and slot types fails with ClassCastException only when invoke runs, not at construction.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.ReportFilterModel
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.EventComposables
import com.ixrirel.hosts.ui.components.ButtonBottomBarDirection
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.BottomSheetNavigator

import resources.ContactStrings
import app.resources.DrawableResources
import resources.StringResources

/**
 * Composable content lambdas of the event screens; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class EventComposableLambda : Function2<androidx.compose.runtime.m, Int, Unit> {
    @JvmField
    val variant: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(variant: Int, first: Any?, second: Any?) {
        // Callers must pass first and second in the types the chosen variant casts them to, since
        // nothing is checked here.
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * flags is accepted but not stored, so this constructor builds the same object as the other
     * one with the arguments reordered.
     */
    constructor(first: Any?, second: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        // Every branch that builds a modifier starts from this same base value.
        val modifier = androidx.compose.ui.m.a
        when (variant) {
            0 -> {
                val ticket = first as TicketEntity?
                val navigator = second as cafe.adriel.voyager.navigator.b_2
                val composerImpl = composer as androidx.compose.runtime.r_2
                // Here (changed and 3) != 2 is false only for changed values whose low two bits
                // are exactly 2. For example, changed = 2 gives false and changed = 3 gives true.
                // Either way, the else branch calls U instead of drawing.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    val measurePolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.g,
                        androidx.compose.ui.c_2.j, composerImpl, 6
                    )
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.d)
                    // With a null ticket the order name falls back to an empty string. The contact
                    // fields below are then all skipped, because their null-safe chains yield
                    // null.
                    SellComponents.LabeledText(
                        StringResources.orderNameLabel.value as org.jetbrains.compose.resources.a0_2,
                        ticket?.orderName ?: "", false, false, false, null, null, null, composerImpl, 0,
                        252
                    )
                    // Boolean or is an infix function that evaluates both operands, so i is called
                    // on both navigator and ticket every time. Switching to || would skip the
                    // second call whenever the first returns true.
                    val inputsChanged = composerImpl.i(navigator) or composerImpl.i(ticket)
                    var onCheckIn = composerImpl.O()
                    // The check-in callback is rebuilt when either input changed or nothing has
                    // been stored yet. Otherwise the stored NavigationActionLambda is reused.
                    if (inputsChanged || onCheckIn === androidx.compose.runtime.l.a) {
                        onCheckIn = NavigationActionLambda(navigator, ticket, 0)
                        composerImpl.l0(onCheckIn)
                    }
                    ButtonComponents.ActionButton(
                        onCheckIn as Function0<Unit>,
                        androidx.compose.foundation.layout.v2_2.e(modifier, ButtonComponents.buttonWidth),
                        false, null, null, null, EventScreenContent.checkInButtonContent, composerImpl, 1572912, 60
                    )
                    // The row holding the order name and check-in button is closed here with
                    // q(true), so the contact fields that follow sit outside it.
                    composerImpl.q(true)
                    // Contact details are only shown when present and not blank.
                    val email = ticket?.document?.email?.takeIf { it.isNotBlank() }
                    // Each contact field opens with a0 using one of two keys that differ by one,
                    // depending on whether the field is drawn. Both paths then call q(false)
                    // exactly once, so the pairing stays the same whichever branch runs.
                    if (email == null) {
                        composerImpl.a0(903191557)
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(903191558)
                        SellComponents.LabeledText(
                            ContactStrings.emailLabel(), email, true, false, false, null, null, null,
                            composerImpl, 384, 248
                        )
                        composerImpl.q(false)
                    }
                    // A mobile of "  " counts as absent, just like null, because of the isNotBlank
                    // check.
                    val mobile = ticket?.document?.mobile?.takeIf { it.isNotBlank() }
                    if (mobile == null) {
                        composerImpl.a0(903519878)
                    } else {
                        composerImpl.a0(903519879)
                        SellComponents.LabeledText(
                            StringResources.mobileLabel.value as org.jetbrains.compose.resources.a0_2,
                            mobile, true, false, false, null, null, null, composerImpl, 384, 248
                        )
                    }
                    composerImpl.q(false)
                    // Organisation follows the same pattern as email and mobile, but passes 0 and
                    // 252 as the trailing integers where those pass 384 and 248.
                    val organisation = ticket?.document?.organisation?.takeIf { it.isNotBlank() }
                    if (organisation == null) {
                        composerImpl.a0(903791314)
                    } else {
                        composerImpl.a0(903791315)
                        SellComponents.LabeledText(
                            StringResources.organisationLabel(), organisation, false, false, false, null, null,
                            null, composerImpl, 0, 252
                        )
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
            }
            1 -> {
                // The bottom bar holds two buttons: one built from the navigator and one from the
                // report filter, each wrapped by v1.j_2.d with its own fixed integer key.
                val navigator = first as BottomSheetNavigator
                val filter = second as ReportFilterModel
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    SellComponents.ButtonBottomBar(
                        null, null,
                        listOf(
                            v1.j_2.d(-863233113, true, NavigatorButtonLambda(navigator, 0), composerImpl),
                            v1.j_2.d(-1431205336, true, ReportFilterButtonLambda(filter, 0), composerImpl)
                        ), composerImpl, 384, 3
                    )
                } else {
                    composerImpl.U()
                }
            }
            2 -> {
                val onClick = first as Function0<Unit>
                val mode = second as CheckInMode
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // The whole row is made clickable, so onClick fires for a tap anywhere on it,
                    // not only on the icon or label.
                    val clickableModifier = androidx.compose.foundation.v_2.c(
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f), false, null, null, onClick, 15
                    )
                    // spacing is used twice, once passed to g_2.A next to 16f and once as the gap
                    // after the icon, so changing it moves both together.
                    val spacing = 12f
                    val paddedModifier = androidx.compose.foundation.layout.g_2.A(16f, spacing, clickableModifier)
                    val measurePolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        androidx.compose.ui.c_2.k, composerImpl, 48
                    )
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.d)
                    // This when is an expression and must cover every CheckInMode. Adding a mode
                    // therefore fails compilation until an icon is chosen for it here.
                    val icon = when (mode) {
                        CheckInMode.CheckInAndOut ->
                            DrawableResources.checkInAndOutIcon.value as org.jetbrains.compose.resources.d_2
                        CheckInMode.CheckInOnly ->
                            DrawableResources.checkInOnlyIcon.value as org.jetbrains.compose.resources.d_2
                        CheckInMode.CheckOutOnly ->
                            DrawableResources.checkOutOnlyIcon.value as org.jetbrains.compose.resources.d_2
                    }
                    // The icon is passed through v2_2.m with 24f, and its tint is the q field of
                    // the q1_2 read from s1_2.a.
                    e6_2.a(
                        org.jetbrains.compose.resources.j_2.a(icon, composerImpl, 0), null,
                        androidx.compose.foundation.layout.v2_2.m(modifier, 24f),
                        (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
                        composerImpl,
                        androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0, 0
                    )
                    // This gap between icon and label uses the same 12f as spacing.
                    androidx.compose.foundation.layout.g_2.e(
                        composerImpl,
                        androidx.compose.foundation.layout.v2_2.q(modifier, spacing)
                    )
                    // The label text comes from the mode, so the icon and the text always describe
                    // the same CheckInMode.
                    val label = org.jetbrains.compose.resources.t_2.i(mode.label(), composerImpl, 0)
                    val textStyle = (composerImpl.k(rc_2.a) as pc_2).j
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, so the label gets a
                    // factor of 1.0f with true as the second argument.
                    cb_2.b(
                        label,
                        androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0,
                        131068
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
            }
            3 -> {
                // Both states must hold Strings when invoke runs, because their values are cast at
                // that point and a non-String throws ClassCastException.
                val titleState = first as androidx.compose.runtime.e3_2<*>
                val subtitleState = second as androidx.compose.runtime.e3_2<*>
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    EventComposables.TitleWithSubtitle(
                        titleState.value as String, subtitleState.value as String,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.U()
                }
            }
            4 -> {
                val title = first as String
                val titleModifier = second as androidx.compose.ui.p_2
                // Variants 4, 5 and 7 ignore the incoming changed and pass j_2.C(1) instead. They
                // also skip the R check used by the other branches.
                EventTitles.EventTitle(title, titleModifier, composer, androidx.compose.runtime.j_2.C(1))
            }
            5 -> {
                val type = first as ReceiptType
                val onSelect = second as (ReceiptType) -> Unit
                // onSelect receives the chosen ReceiptType, and type is the value the selector
                // currently shows.
                EventScreenContent.ReceiptTypeSelector(type, onSelect, composer, androidx.compose.runtime.j_2.C(1))
            }
            6 -> {
                val navigator = first as BottomSheetNavigator
                val filter = second as CheckInFilterModel
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // This branch mirrors variant 1 with a CheckInFilterModel instead of a report
                    // filter, and passes 2 rather than 0 to both button lambdas.
                    SellComponents.ButtonBottomBar(
                        null, null,
                        listOf(
                            v1.j_2.d(-1819744965, true, NavigatorButtonLambda(navigator, 2), composerImpl),
                            v1.j_2.d(-309723140, true, CheckInFilterButtonLambda(filter, 2), composerImpl)
                        ), composerImpl, 384, 3
                    )
                } else {
                    composerImpl.U()
                }
            }
            7 -> {
                val title = first as org.jetbrains.compose.resources.a0_2
                val message = second as org.jetbrains.compose.resources.a0_2
                // title and message must both be a0_2 resources, and the receiving composable
                // resolves them.
                InfoMessages.InfoMessage(title, message, composer, androidx.compose.runtime.j_2.C(1))
            }
            else -> {
                // Any variant above 7 lands here, so first must be an f1_2 and second a Function0,
                // or the casts throw.
                val state = first as androidx.compose.runtime.f1_2
                val action = second as Function0<Unit>
                val composerImpl = composer as androidx.compose.runtime.r_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike variants 1 and 6, this bar stacks its buttons in a Column and wraps
                    // the base modifier with i_2.f. That call receives the p field of the theme's
                    // q1_2 together with e0_2.b.
                    SellComponents.ButtonBottomBar(
                        androidx.compose.foundation.i_2.f(
                            modifier,
                            (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).p,
                            androidx.compose.ui.graphics.e0_2.b
                        ), ButtonBottomBarDirection.Column,
                        listOf(
                            v1.j_2.d(-387587149, true, StateButtonLambda(state, 6), composerImpl),
                            v1.j_2.d(-1722960878, true, ActionButtonLambda(action, 9), composerImpl)
                        ), composerImpl, 432, 0
                    )
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
