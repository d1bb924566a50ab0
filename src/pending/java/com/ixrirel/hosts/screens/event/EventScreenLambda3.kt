/*
 * Bundles a set of small composable bodies into one two-argument function object and picks the
 * body to run by an integer case index fixed at construction. Each instance carries a boolean and
 * two untyped values, and invoke casts those values to the types the chosen branch expects, so the
 * constructor used must match the branch or the casts throw. Cases 0, 2, 3, 6 and 7 forward to app
 * composables such as AppProfileCard and OrdersList. Cases 8 to 11 and the fallback forward to
 * Stripe payment-sheet UI functions. Cases 1, 4 and 5 lay out their own UI inline: a bordered
 * attendee button, a battery-option row with a quick-print toggle, and an event-date header
 * followed by stats.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterSettingsState
import com.ixrirel.hosts.ui.OrdersList
import com.ixrirel.hosts.ui.StatsRow
import com.ixrirel.hosts.ui.UiStateBase
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.StatusChip
import com.ixrirel.hosts.ui.components.TagColor
import com.ixrirel.hosts.ui.components.ToggleSwitch
import com.ixrirel.hosts.util.DateTimeUtils
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.ui.core.elements.BsbElementUIKt
import com.stripe.android.ui.core.elements.CvcElement
import com.stripe.android.uicore.elements.AddressController
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.TextFieldController
import kotlinx.coroutines.flow.StateFlow
import app.models.AppProfile
import resources.Res
import resources.event_disabled_chip_label
import resources.settings_battery_opt_desc
import resources.settings_battery_opt_label
import theme.spanStyles

/**
 * The primary constructor is private, so instances come only from the secondary constructors.
 * caseIndex chooses the branch in invoke, and flag is handed unchanged to whatever that branch
 * calls. first and second hold the branch's two inputs in the order that branch casts them.
 */
public class EventScreenLambda3 private constructor(
    val caseIndex: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes case 5. The event date goes into first and the UI state into second, matching the
     * casts in that branch.
     */
    public constructor(eventDate: EventDateEntity, uiState: UiStateBase, flag: Boolean) : this(5, flag, eventDate, uiState)
    /**
     * Fixes case 1. The attendee details model goes first and the ticket second.
     */
    public constructor(attendeeDetailsModel: AttendeeDetailsModel, ticket: TicketEntity, flag: Boolean) : this(1, flag, attendeeDetailsModel, ticket)
    /**
     * Fixes case 6 and puts the modifier in second; unusedFlags is accepted but never read.
     */
    public constructor(uiState: UiStateBase, modifier: androidx.compose.ui.p_2, flag: Boolean, unusedFlags: Int) : this(6, flag, uiState, modifier)
    /**
     * General form for any branch: the caller supplies caseIndex, and first and second must
     * already be in the order that branch casts them, for example a StateFlow and then a modifier
     * for case 7.
     */
    public constructor(first: Any?, flag: Boolean, second: Any?, caseIndex: Int) : this(caseIndex, flag, first, second)
    /**
     * Behaves like the previous constructor; the extra unusedFlags argument is ignored.
     */
    public constructor(first: Any?, flag: Boolean, second: Any?, unusedFlags: Int, caseIndex: Int) : this(caseIndex, flag, first, second)
    /**
     * Fixes case 9 and stores the controller before the identifier, which is the order that branch
     * casts and passes them to USBankAccountFormKt.o.
     */
    public constructor(flag: Boolean, controller: AddressController, identifier: IdentifierSpec) : this(9, flag, controller, identifier)

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity in cases 1 and 4 with the value read back from composer.O, to
        // decide whether a new callback must be built and stored.
        val empty = androidx.compose.runtime.l.a
        // Base modifier that cases 1, 4 and 5 extend before handing it to their layouts.
        val modifier = androidx.compose.ui.m.a
        // Passed as the second argument of the column policy in cases 4 and 5.
        val start = androidx.compose.ui.c_2.m
        val flag = this.flag
        val second = this.second
        val first = this.first
        // Any index above 11, or any negative index, falls to the else branch and runs the
        // BsbElement call.
        return when (caseIndex) {
            // Cases 0, 2, 3, 6 and 7 cast composerArg to runtime.m rather than r_2 and only
            // delegate, passing flag through in the position each callee takes it.
            0 -> {
                val profile = first as AppProfile
                val onClick = second as () -> Unit
                val composer = composerArg as androidx.compose.runtime.m
                AppProfileCard(profile, flag, onClick, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            1 -> {
                val attendeeDetails = first as AttendeeDetailsModel
                val ticket = second as TicketEntity
                val changed = changedArg as Int
                // Bits 0 and 1 of changed decide shouldRun: changed = 6 gives 6 and 3 = 2, so
                // shouldRun is false, while changed = 3 or 0 gives true. The low bit and shouldRun
                // both go to composer.R, whose result chooses between the body and composer.U().
                val shouldRun = (changed and 3) != 2
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, shouldRun)) {
                    val fillWidth = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    // Uses the non-short-circuit or, so composer.i is called for both the details
                    // and the ticket on every pass, even when the first call already returns true.
                    val invalid = composer.i(attendeeDetails) or composer.i(ticket)
                    var onClick: Any? = composer.O()
                    // A fresh EventActionLambda(3, attendeeDetails, ticket) is built and passed to
                    // composer.l0 only when either check returned true or the value read back is
                    // the empty sentinel. Otherwise the value from composer.O is used as it is.
                    if (invalid || onClick === empty) {
                        onClick = EventActionLambda(3, attendeeDetails, ticket)
                        composer.l0(onClick)
                    }
                    val content = v1.j_2.d(-38485051, true, EventContentLambda(ticket, 1), composer)
                    BorderedButton(onClick as () -> Unit, fillWidth, flag, null, null, null, content, composer, 1572912, 56)
                } else {
                    composer.U()
                }
                // The inline branches return Unit whether they ran their body or took the
                // composer.U() path.
                Unit
            }
            2 -> {
                val mode = first as CheckInMode
                val onClick = second as () -> Unit
                val composer = composerArg as androidx.compose.runtime.m
                QuickActionCard(mode, flag, onClick, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            3 -> {
                // These generic casts check only that first is a List and second is a function.
                // Element and parameter types are erased, so they are not verified here.
                val items = first as List<Any?>
                val onSelect = second as (Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.m
                AppVersion(items, flag, onSelect, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            4 -> {
                val settingsModel = first as PrinterSettingsModel
                val state = second as androidx.compose.runtime.e3_2
                val changed = changedArg as Int
                // Same skip test as case 1: shouldRun is false only when the two low bits of
                // changed equal 2.
                val shouldRun = (changed and 3) != 2
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, shouldRun)) {
                    val rowModifier = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    // The outer row computes its policy, the current locals from composer.m, a
                    // hash of composer.T and the materialized modifier first. It then calls e0,
                    // then either l(constructor) or o0, and only after that writes those four
                    // values through the setters in a fixed order.
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        androidx.compose.ui.c_2.k,
                        composer,
                        48
                    )
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    // composer.S selects between l with the node constructor and o0, and both
                    // paths continue into the same setter calls.
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, rowKeyHash, setKeyHash)
                    val setResolved = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, setResolved)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // 1.0f.coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, and the resulting
                    // weighted value becomes the modifier of the inner column.
                    val weighted = androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The inner column reuses the constructor and setter values read for the row
                    // rather than reading them again, and it repeats the same e0, then S check,
                    // then setters sequence.
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        start,
                        composer,
                        0
                    )
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, weighted)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
                    // Receives the same column key hash and the setKeyHash and setResolved values
                    // that the row passes to j_2.m and j_2.t.
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composer, setKeyHash, composer, setResolved)
                    androidx.compose.runtime.j_2.x(composer, columnMaterialized, setModifier)
                    // Draws two stacked texts. The battery-option label is styled with field m of
                    // the value read through typographyLocal. The description is styled with field
                    // l and also given field s of the value read from s1_2.a.
                    val label = org.jetbrains.compose.resources.t_2.i(Res.string.settings_battery_opt_label, composer, 0)
                    val typographyLocal = rc_2.a
                    cb_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as pc_2).m,
                        composer, 0, 0, 131070
                    )
                    val description = org.jetbrains.compose.resources.t_2.i(Res.string.settings_battery_opt_desc, composer, 0)
                    val descriptionStyle = (composer.k(typographyLocal) as pc_2).l
                    cb_2.b(
                        description, null,
                        (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).s,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                        composer, 0, 0, 131066
                    )
                    // This q(true) follows the column's two texts. The second q(true), after the
                    // toggle, follows the row, so each e0 has a matching q(true).
                    composer.q(true)
                    // quickPrint is read from state.value on every pass, so state must hold a
                    // PrinterSettingsState or the cast throws.
                    val quickPrint = (state.value as PrinterSettingsState).quickPrint
                    val modelChanged = composer.i(settingsModel)
                    var onToggle: Any? = composer.O()
                    // Same rebuild rule as case 1, but keyed on settingsModel alone:
                    // PrinterSettingsLambda(settingsModel, 0) is built and stored when
                    // composer.i(settingsModel) is true or the read value is the sentinel.
                    if (modelChanged || onToggle === empty) {
                        onToggle = PrinterSettingsLambda(settingsModel, 0)
                        composer.l0(onToggle)
                    }
                    // The switch receives quickPrint, takes flag as its third argument and gets
                    // onToggle as its (Boolean) -> Unit callback.
                    ToggleSwitch(0.0f, quickPrint, flag, onToggle as (Boolean) -> Unit, null, composer, 0, 20)
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                val eventDate = first as EventDateEntity
                val uiState = second as UiStateBase
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, shouldRun)) {
                    val padded = androidx.compose.foundation.layout.g_2.B(modifier, 0.0f, 16.0f, 1)
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        start,
                        composer,
                        0
                    )
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, padded)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                    // Both branches call a0 with their own key and close with q(false). Only the
                    // disabled branch puts a StatusChip with TagColor.DISABLED in between, so an
                    // enabled date adds nothing above the date text.
                    if (eventDate.disabled) {
                        composer.a0(988943169)
                        StatusChip(
                            org.jetbrains.compose.resources.t_2.i(Res.string.event_disabled_chip_label, composer, 0),
                            androidx.compose.foundation.layout.g_2.D(modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                            TagColor.DISABLED,
                            null,
                            composer,
                            432,
                            8
                        )
                        composer.q(false)
                    } else {
                        composer.a0(989174770)
                        composer.q(false)
                    }
                    val startDate = eventDate.startDate
                    val endDate = eventDate.endDate
                    composer.a0(544942015)
                    val builder = p2.e_2()
                    // Same day: one date with a time range; otherwise both dates, each with its time.
                    if (DateTimeUtils.parseLocalDateTime(startDate).date == DateTimeUtils.parseLocalDateTime(endDate).date) {
                        // The two dates are compared after parseLocalDateTime, so different times
                        // on one calendar date count as the same day. The emphasized start date
                        // plus a comma and line break comes first, then "start time - end time"
                        // unstyled.
                        composer.a0(-319849154)
                        val styleIndex = builder.i(spanStyles(composer.k(rc_2.a) as pc_2).emphasis)
                        // The finally block guarantees that the index returned by builder.i is
                        // passed to builder.f even if formatDate throws, so each i call stays
                        // paired with its f.
                        try {
                            builder.b(DateTimeUtils.formatDate(startDate) + ", \n")
                        } finally {
                            builder.f(styleIndex)
                        }
                        builder.b(DateTimeUtils.formatTime(startDate) + " - " + DateTimeUtils.formatTime(endDate))
                        composer.q(false)
                    } else {
                        // With different dates the text comes out on two lines: "startDate,
                        // startTime - " and then "endDate, endTime". Only the two dates carry the
                        // emphasis style.
                        composer.a0(-319509177)
                        val typographyLocal = rc_2.a
                        val startStyleIndex = builder.i(spanStyles(composer.k(typographyLocal) as pc_2).emphasis)
                        try {
                            builder.b(DateTimeUtils.formatDate(startDate) + ", ")
                        } finally {
                            builder.f(startStyleIndex)
                        }
                        builder.b(DateTimeUtils.formatTime(startDate) + " - \n")
                        // The emphasis style is looked up again for the end date through the same
                        // typographyLocal, which gives the end date its own i/f pair.
                        val endStyleIndex = builder.i(spanStyles(composer.k(typographyLocal) as pc_2).emphasis)
                        try {
                            builder.b(DateTimeUtils.formatDate(endDate) + ", ")
                        } finally {
                            builder.f(endStyleIndex)
                        }
                        builder.b(DateTimeUtils.formatTime(endDate))
                        composer.q(false)
                    }
                    val dateText = builder.j()
                    // This q(false) pairs with the a0(544942015) opened before the builder, after
                    // both date branches have closed their own groups.
                    composer.q(false)
                    cb_2.c(
                        dateText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        (composer.k(rc_2.a) as pc_2).k,
                        composer, 0, 0, 262142
                    )
                    // StatsRow gets 0 and no modifier here, where case 6 passes j_2.C(1) and its
                    // stored modifier, with the same UI state and flag.
                    StatsRow(0, composer, null, uiState, flag)
                    composer.q(true)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val uiState = first as UiStateBase
                val rowModifier = second as androidx.compose.ui.p_2
                val composer = composerArg as androidx.compose.runtime.m
                StatsRow(androidx.compose.runtime.j_2.C(1), composer, rowModifier, uiState, flag)
                Unit
            }
            7 -> {
                // The StateFlow<*> cast checks only that first is a StateFlow; the type of its
                // value is not checked.
                val flow = first as StateFlow<*>
                val listModifier = second as androidx.compose.ui.p_2
                val composer = composerArg as androidx.compose.runtime.m
                OrdersList(flow, flag, listModifier, composer, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            // Cases 8 to 11 and else pass changedArg through as an Int and return whatever the
            // callee returns, instead of Unit.
            8 -> AutocompleteScreenKt.f(
                first as Function4<*, *, *, *, *>,
                flag,
                second as Function0<*>,
                composerArg as androidx.compose.runtime.m,
                changedArg as Int
            )
            // Only this branch puts flag first. Cases 8, 10, 11 and else place the first value
            // before flag.
            9 -> USBankAccountFormKt.o(
                flag,
                first as AddressController,
                second as IdentifierSpec,
                composerArg as androidx.compose.runtime.m,
                changedArg as Int
            )
            10 -> USBankAccountFormKt.i(
                first as TextFieldController,
                flag,
                second as IdentifierSpec,
                composerArg as androidx.compose.runtime.m,
                changedArg as Int
            )
            // Here second must be a focus value of type y_2 rather than the IdentifierSpec that
            // cases 9, 10 and else expect.
            11 -> SavedPaymentMethodTabLayoutUIKt.h(
                first as CvcElement,
                flag,
                second as androidx.compose.ui.focus.y_2,
                composerArg as androidx.compose.runtime.m,
                changedArg as Int
            )
            else -> BsbElementUIKt.a(
                first as BsbElement,
                flag,
                second as IdentifierSpec,
                composerArg as androidx.compose.runtime.m,
                changedArg as Int
            )
        }
    }
}
