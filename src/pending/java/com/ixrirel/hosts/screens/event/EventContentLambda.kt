/*
 * Supplies composable bodies for the event screens, one per kind, and each branch casts target to
 * the type it needs. Kinds 0 and 3 and the default kind hand target to EventScreenContent,
 * HelpAlert and TerminalDetailsScreen, passing p1 as the composer. The other kinds read the Int
 * change mask from p2 and call composer.U() instead of their body when composer.R returns false.
 * Kind 1 is the primary printer button that EventBodyLambda adds once a printer or a status
 * exists. Kind 2 shows a reachability icon, kinds 4 and 5 render the check-in mode label and row,
 * and kind 6 is a secondary button whose handler is built only once.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterWithStatus
import com.ixrirel.hosts.models.TillTerminalSettingsModel
import com.ixrirel.hosts.screens.event.sell.StatusIcon
import com.ixrirel.hosts.ui.CheckInModeLabel
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton
import app.resources.DrawableResources
import resources.StringResources

/*
 * Composable content for the event screens; [kind] selects which content is emitted
 * and [target] carries the value it is drawn from.
 */
class EventContentLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor ignores flags and delegates, so EventContentLambda(x, f, k) behaves the
     * same as EventContentLambda(x, k).
     */
    constructor(target: Any, flags: Int, kind: Int) : this(target, kind)

    /**
     * A target of the wrong type for kind throws ClassCastException at the first cast. For
     * example, kind 2 given a PrinterSettingsModel fails before anything is emitted. The method
     * always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = androidx.compose.runtime.l.a
        val modifier = androidx.compose.ui.m.a
        when (kind) {
            0 -> {
                // This branch never reads p2. It passes the result of j_2.C(1) as the last
                // argument instead.
                EventScreenContent(
                    target as AttendeeDetailsModel,
                    p1 as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1)
                )
            }

            1 -> {
                val settings = target as PrinterSettingsModel
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only settings is checked, so PrinterSettingsActionLambda(settings, 1) is
                    // rebuilt when composer.i reports a change to settings, or when the cached
                    // value is the empty sentinel.
                    val changedSettings = composer.i(settings)
                    var onClick = composer.O()
                    if (changedSettings || onClick === empty) {
                        onClick = PrinterSettingsActionLambda(settings, 1)
                        composer.l0(onClick)
                    }
                    // The third argument here is the constant false. The kind 1 secondary button
                    // in EventBodyLambda uses !isScanning in the same position.
                    PrimaryButton(
                        onClick as Function0<*>,
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1f),
                        false,
                        null,
                        null,
                        null,
                        EventScreenComposables.printerPrimaryButtonContent,
                        composer,
                        1572912,
                        60
                    )
                } else {
                    composer.U()
                }
            }

            2 -> {
                val printer = target as PrinterWithStatus
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only printer.isReachable is passed on, so the icon depends on no other field
                    // of PrinterWithStatus.
                    StatusIcon(printer.isReachable, null, composer, 0)
                } else {
                    composer.U()
                }
            }

            3 -> {
                HelpAlert(
                    target as androidx.compose.ui.p_2,
                    p1 as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1)
                )
            }

            4 -> {
                // target must be a state holder whose value is a CheckInMode. Reading value inside
                // the body ties the label to that state.
                val checkInMode = target as androidx.compose.runtime.e3_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CheckInModeLabel(checkInMode.value as CheckInMode, null, composer, 0)
                } else {
                    composer.U()
                }
            }

            5 -> {
                val mode = target as CheckInMode
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kind 5 nests three layouts. A full-width outer row uses arrangement m.g and
                    // centers its children vertically. Inside it, a second row holds the drawable
                    // with the title, an 8f spacer, and a column with the title and mode label.
                    // After that second row, c0.c_2.a is called at the outer row level.
                    val arrangement = androidx.compose.foundation.layout.m.g
                    val fullWidth = androidx.compose.foundation.layout.v2_2.d(modifier, 1f)
                    val centerVertically = androidx.compose.ui.c_2.k
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(arrangement, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, fullWidth)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    // composer.S picks between composer.l(constructor) and composer.o0(). The same
                    // choice repeats for the inner row and for the column.
                    if (composer.S) composer.l(constructor) else composer.o0()
                    // These named setters are reused for the inner row and the column, so each
                    // layout gets its policy, locals, key hash and modifier in the same order.
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, rowKeyHash, setKeyHash)
                    val applyOnNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, applyOnNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, rowModifier, setModifier)

                    val innerPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        centerVertically,
                        composer,
                        48
                    )
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) composer.l(constructor) else composer.o0()
                    androidx.compose.runtime.j_2.x(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, innerLocals, setLocals)
                    // The inner row passes its key hash, setKeyHash and applyOnNode through
                    // com.stripe.bbpos.sdk.a_2.q. These are the same setKeyHash and applyOnNode
                    // values the outer row handed to j_2.m and j_2.t.
                    com.stripe.bbpos.sdk.a_2.q(innerKeyHash, composer, setKeyHash, composer, applyOnNode)
                    androidx.compose.runtime.j_2.x(composer, innerModifier, setModifier)
                    val icon = org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.checkInModeIcon.value as org.jetbrains.compose.resources.d_2,
                        composer,
                        0
                    )
                    // The same title resource is resolved twice, once for the drawable call beside
                    // the icon and once for the text inside the column.
                    val titleResource = StringResources.checkInModeTitle
                    e6_2.a(
                        icon,
                        org.jetbrains.compose.resources.t_2.i(
                            titleResource.value as org.jetbrains.compose.resources.a0_2,
                            composer,
                            0
                        ),
                        androidx.compose.foundation.layout.v2_2.m(modifier, 16f),
                        0L,
                        composer,
                        androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x180,
                        8
                    )
                    // An 8f spacer separates the drawable from the column of text.
                    androidx.compose.foundation.layout.g_2.e(composer, androidx.compose.foundation.layout.v2_2.m(modifier, 8f))

                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        androidx.compose.ui.c_2.m,
                        composer,
                        0
                    )
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) composer.l(constructor) else composer.o0()
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composer, setKeyHash, composer, applyOnNode)
                    androidx.compose.runtime.j_2.x(composer, columnModifier, setModifier)
                    val title = org.jetbrains.compose.resources.t_2.i(
                        titleResource.value as org.jetbrains.compose.resources.a0_2,
                        composer,
                        0
                    )
                    val typography = rc_2.a
                    cb_2.b(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as pc_2).m,
                        composer, 0, 0, 131070
                    )
                    // The label text comes from mode.label() for this CheckInMode. It uses
                    // typography field k and the wd.d_2.b color argument, where the title uses
                    // field m and a default color.
                    val label = org.jetbrains.compose.resources.t_2.i(mode.label(), composer, 0)
                    val labelStyle = (composer.k(typography) as pc_2).k
                    wd.b_2.a(composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
                    cb_2.b(
                        label, null, wd.d_2.b, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle,
                        composer, 0, 0, 131066
                    )
                    // Each e0 call in this branch has a matching q(true). These two follow the
                    // column's children and the inner row's children, and the last one follows
                    // c0.c_2.a at the outer row level.
                    composer.q(true)
                    composer.q(true)
                    c0.c_2.a(composer, 0)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }

            6 -> {
                val state = target as androidx.compose.runtime.f1_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only the identity test against empty guards this handler.
                    // EventStateActionLambda(state, 9) is built from whichever state is present
                    // when that test first passes, and it is not rebuilt when state changes.
                    var onClick = composer.O()
                    if (onClick === empty) {
                        onClick = EventStateActionLambda(state, 9)
                        composer.l0(onClick)
                    }
                    // The button content comes from EventScreenComposables.eventButtonContent
                    // rather than from an inline lambda.
                    SecondaryButton(
                        onClick as Function0<*>,
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1f),
                        false,
                        null,
                        null,
                        EventScreenComposables.eventButtonContent,
                        composer,
                        196662,
                        28
                    )
                } else {
                    composer.U()
                }
            }

            else -> {
                // The default kind hands target, cast to TillTerminalSettingsModel, to
                // TerminalDetailsScreen along with p1. Like kinds 0 and 3, it leaves p2 unread.
                TerminalDetailsScreen(
                    target as TillTerminalSettingsModel,
                    p1 as androidx.compose.runtime.m,
                    androidx.compose.runtime.j_2.C(1)
                )
            }
        }
        return Unit
    }
}
