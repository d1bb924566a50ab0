/*
 * Renders one ticket in one of two forms, chosen by the kind given to the constructor. Kind 0
 * builds a column that holds a name-and-status row, a type-and-date row and an optional seating
 * line; any other kind emits only a checked-in or check-in label. Each call gets its three
 * arguments untyped and casts them, so callers must pass the scope, the composer and an Int change
 * mask in that order. The three layout blocks share one constructor and one set of node setters.
 * On every path each a0 call is paired with a q(false) call and each node block is closed with a
 * q(true) call.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import app.resources.StringResources2
import app.resources.StringResources3
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.DateTimeUtils
import org.jetbrains.compose.resources.a0_2
import ui.colors.ColorSchemeMapper

/**
 * Composable content for a ticket: kind 0 renders the ticket details item,
 * any other kind renders the label inside the check-in button.
 */
class TicketRowContent(
    @JvmField val ticket: TicketEntity?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Both branches return Unit. A wrong argument type fails at the casts with ClassCastException
     * before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val ticket = ticket
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.c_2
                val composer = (p2 as androidx.compose.runtime.m) as androidx.compose.runtime.r_2
                val changed = p3 as Int
                // Only the bits 0x11 of the mask are tested: changed = 16 gives false, while 17 or
                // 0 gives true. The result and the low bit are passed to R, and when R returns
                // false the whole branch is replaced by the U call at the end.
                val parametersChanged = (changed and 0x11) != 16
                if (composer.R(changed and 1, parametersChanged)) {
                    // The same 16 spacing is used for the column and for both rows.
                    val spacing = 16f

                    // Outer column holding both rows and the optional seating line
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.g(spacing),
                        androidx.compose.ui.c_2.m, composer, 6
                    )
                    // Each node block reads its key hash and locals before its node is started,
                    // and the three blocks repeat the same steps in the same order.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val modifier = androidx.compose.ui.m.a
                    val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                    // This constructor and the setters read below are reused unchanged by both
                    // rows, so the three nodes get the same setter sequence.
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, columnKeyHash, setKeyHash)
                    val applyOnInsert = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, applyOnInsert)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, columnModifier, setModifier)

                    // First row: ticket name and status tag
                    val firstRowModifier = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    val rowSpacing = androidx.compose.foundation.layout.m.g(spacing)
                    val centerVertically = androidx.compose.ui.c_2.j
                    val firstRowPolicy = androidx.compose.foundation.layout.o2_2.a(
                        rowSpacing, centerVertically,
                        composer, 6
                    )
                    val firstRowKeyHash = composer.T.hashCode()
                    val firstRowLocals = composer.m()
                    val firstRowMaterialized = androidx.compose.ui.a_2.c(composer, firstRowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, firstRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, firstRowLocals, setLocals)
                    // The a_2.q call takes the same key-hash and insert setters that the column
                    // passes separately to m and t.
                    com.stripe.bbpos.sdk.a_2.q(firstRowKeyHash, composer, setKeyHash, composer, applyOnInsert)
                    androidx.compose.runtime.j_2.x(composer, firstRowMaterialized, setModifier)
                    // A null ticket yields an empty name rather than skipping the row.
                    val name = ticket?.displayName() ?: ""
                    val localTypography = rc_2.a
                    val nameStyle = ColorSchemeMapper.titleStyle(composer.k(localTypography) as pc_2)
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    cb_2.b(
                        name,
                        androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131068
                    )
                    // A null status is passed straight through to statusTag, which handles that
                    // case itself.
                    TagComponents.statusTag(ticket?.status, composer, 0)
                    // This closes the first row only; the outer column stays open until the last
                    // q(true).
                    composer.q(true)

                    // Second row: ticket type and optional check-in date
                    val secondRowModifier = androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f)
                    val secondRowPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.g(spacing),
                        centerVertically, composer, 6
                    )
                    val secondRowKeyHash = composer.T.hashCode()
                    val secondRowLocals = composer.m()
                    val secondRowMaterialized = androidx.compose.ui.a_2.c(composer, secondRowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, secondRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, secondRowLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(secondRowKeyHash, composer, setKeyHash, composer, applyOnInsert)
                    androidx.compose.runtime.j_2.x(composer, secondRowMaterialized, setModifier)
                    // Missing ticket or type name both fall back to the same literal text.
                    val ticketTypeName = ticket?.ticketTypeName ?: "Unknown ticket type"
                    val ticketTypeStyle = (composer.k(localTypography) as pc_2).k
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    cb_2.b(
                        ticketTypeName,
                        androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ticketTypeStyle, composer, 0, 0, 131068
                    )
                    // Any null link in ticket, document, checkIn or date means no date is shown.
                    // That path still emits a group with a distinct key, so both paths keep the
                    // same group count.
                    val checkInDate = ticket?.document?.checkIn?.date
                    if (checkInDate == null) {
                        composer.a0(899625515)
                        composer.q(false)
                    } else {
                        composer.a0(899625516)
                        // The flag is created as false and stored with l0 only when the value read
                        // back is the empty marker, so later passes that read a stored object
                        // reuse it instead of creating a new one.
                        var remembered = composer.O()
                        val empty = androidx.compose.runtime.l.a
                        if (remembered === empty) {
                            remembered = androidx.compose.runtime.j_2.n(false)
                            composer.l0(remembered)
                        }
                        // Remembered flag switching between the two date formats
                        val expandedState = remembered as androidx.compose.runtime.f1_2
                        val expanded = expandedState.value as Boolean
                        // The flag's current value picks the format: false on first show, and the
                        // result decides both the text and whether it can be toggled.
                        val display = DateTimeUtils.formatDateTime(DateTimeUtils.parseInstant(checkInDate), expanded)
                        val toggleable = display.isToggleable
                        val text = display.text
                        val dateStyle = (composer.k(localTypography) as pc_2).m
                        val dateModifier: androidx.compose.ui.p_2
                        // Only a toggleable result gets a click handler; otherwise the plain
                        // modifier is used and an empty group with its own key is emitted.
                        if (toggleable) {
                            composer.a0(-18010783)
                            var onClick = composer.O()
                            if (onClick === empty) {
                                // The callback is created and cached with the same empty-marker
                                // check as the flag, and it gets the flag state object itself, not
                                // its current value.
                                onClick = EventStateCallbacks(expandedState, 2)
                                composer.l0(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            dateModifier = androidx.compose.foundation.v_2.c(
                                modifier, false, null, null, onClick as () -> Unit, 15
                            ).j(modifier)
                            composer.q(false)
                        } else {
                            composer.a0(-2078784730)
                            composer.q(false)
                            dateModifier = modifier
                        }
                        // The toggleable case passes y2.k_2.c and the plain case y2.k_2.b. The
                        // final mask differs from the other text calls because more arguments are
                        // supplied here.
                        cb_2.b(
                            text, dateModifier, 0L, 0L, null, 0L, if (toggleable) y2.k_2.c else y2.k_2.b, null, 0L, 0,
                            false, 0, 0, null, dateStyle, composer, 0, 0, 130556
                        )
                        composer.q(false)
                    }
                    composer.q(true)

                    // Seating line, shown only when a non-blank seating name exists
                    val seating = ticket?.document?.seating?.name?.takeUnless { it.isBlank() }
                    if (seating == null) {
                        composer.a0(1114540220)
                    } else {
                        composer.a0(1114540221)
                        SellComponents.labeledValue(
                            StringResources2.seatingLabel.value as a0_2,
                            seating, false, false, false, null, null, null, composer, 0, 252
                        )
                    }
                    // This closes whichever seating group was opened above; the following q(true)
                    // closes the outer column.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                p1 as androidx.compose.foundation.layout.r2_2
                val composer = (p2 as androidx.compose.runtime.m) as androidx.compose.runtime.r_2
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                if (composer.R(1 and changed, parametersChanged)) {
                    // This branch requires a non-null ticket: the !! throws NullPointerException
                    // if it was built with null. The label switches on isCheckedIn alone.
                    val label = if (ticket!!.isCheckedIn()) {
                        StringResources3.checkedInLabel.value as a0_2
                    } else {
                        StringResources3.checkInLabel.value as a0_2
                    }
                    // The resource is resolved to a string through t_2.i before display, and it
                    // uses the same typography field m as the check-in date.
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(label, composer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(rc_2.a) as pc_2).m,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
