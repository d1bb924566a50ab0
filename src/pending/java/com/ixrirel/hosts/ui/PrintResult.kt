/*
 * Dispatches on kind to six composable bodies, each reading first and second as a fixed pair of
 * types. Kinds 0, 2 and 3 forward the pair to StateContent, CheckInModeLabel and TitledList. Kind
 * 1 lays out a ticket card with name, subtitle, check-in tag, check-in time and trailing content.
 * Kind 4 shows list items with a divider between neighbours. Any other kind shows a button whose
 * handler is a ClickAction over a coroutine scope and a state. The casts at the top of each branch
 * fail with an exception if kind is paired with the wrong argument types, so each construction
 * site must match its kind.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.jc
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2

import checks.Preconditions
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.LayoutHelpers
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.DateTimeUtils
import theme.TypographyExtensions
import widgets.TrailingContent

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.format
import kotlinx.datetime.toLocalDateTime

/**
 * first and second are untyped so one class can serve all kinds; what each holds is fixed only by
 * kind. Kinds 0, 2 and 3 never read changedArg and pass the result of j_2.C(1) instead.
 */
@OptIn(ExperimentalTime::class)
class PrintResult(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    // The third argument is not stored.
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second)

    /**
     * kind is read once into a local. The alignment c_2.m and the modifier m.a are looked up
     * before the switch because several branches share them: c_2.m serves as the column alignment
     * in kinds 1 and 4, and m.a is the base modifier in kinds 1, 4 and the default.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val horizontalAlignment = androidx.compose.ui.c_2.m
        val emptyModifier = androidx.compose.ui.m.a
        when (kind) {
            0 -> {
                val flow = first as StateFlow<*>
                val modifier = second as androidx.compose.ui.p_2
                val composer = composerArg as androidx.compose.runtime.m
                // Unlike kinds 1, 4 and the default, this branch casts the composer to m rather
                // than r_2 and does no R check of its own.
                CheckInScreens.StateContent(flow, modifier, composer, androidx.compose.runtime.j_2.C(1))
                return Unit
            }

            1 -> {
                val ticket = first as TicketEntity
                val checkIn = second as CheckInRecord
                val changed = changedArg as Int
                // With mask 3, changed = 2 masks to 2 and gives false, while 0, 1 or 3 give true.
                // EventDocumentRow instead masks with 0x11 and compares with 16.
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changedBit, notSkippable)) {
                    // The one value 16 sets both the outer padding and the gap between the row's
                    // children, so changing it moves both.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.g_2.z(emptyModifier, padding)
                    val rowArrangement = androidx.compose.foundation.layout.m.g(padding)
                    val centerVertically = androidx.compose.ui.c_2.j
                    val rowPolicy = o2_2.a(rowArrangement, centerVertically, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    // Node setup: create or reuse, then apply policy, locals, key hash and modifier.
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, rowKeyHash, setKeyHash)
                    val initNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, initNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, rowModifier, setModifier)

                    val spacing = 8f
                    val columnArrangement = androidx.compose.foundation.layout.m.g(spacing)
                    // With the literal weight 1.0 this test is false and nothing is thrown; a
                    // weight of zero or less would throw with this message.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is capped at Float.MAX_VALUE before use, so 1.0 passes through
                    // unchanged; true is the second argument.
                    val weightModifier = androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(columnArrangement, horizontalAlignment, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, weightModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, columnLocals, setLocals)
                    // Here the key hash and init steps go through a single a_2.q call, with the
                    // same setKeyHash and initNode that the outer row passes to j_2.m and j_2.t
                    // separately.
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composer, setKeyHash, composer, initNode)
                    androidx.compose.runtime.j_2.x(composer, columnModifier, setModifier)
                    // The column's children are called in this order: display name, subtitle, then
                    // the check-in tag.
                    val title = ticket.displayName()
                    val typographyLocal = rc_2.a
                    // The title style is derived by titleStyle from the pc_2 read through rc_2.a,
                    // while the subtitle uses that object's field k directly.
                    cb_2.b(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyExtensions.titleStyle(composer.k(typographyLocal) as pc_2), composer, 0, 0, 131070
                    )
                    cb_2.b(
                        ticket.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as pc_2).k, composer, 0, 0, 131070
                    )
                    // checkedIn drives only the tag. checkedInAt is used below as epoch
                    // milliseconds for both the date text and the time text.
                    val checkedIn = checkIn.checkedIn
                    val checkedInAt = checkIn.checkedInAt
                    TagComponents.CheckInTag(checkedIn, composer, 0)
                    // Kind 1 has five e0 calls and five q(true) calls, which pair in nesting
                    // order: this one follows the column's children, and the last three end the
                    // box, the trailing row and the outer row.
                    composer.q(true)

                    val endAlignment = androidx.compose.ui.c_2.k
                    // endAlignment is reused for this trailing row, the time column inside it and
                    // the box after the time column.
                    val trailingModifier = v2_2.c(emptyModifier, 1.0f)
                        .j(androidx.compose.foundation.layout.f3_2(endAlignment))
                    val trailingRowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, centerVertically, composer, 0)
                    val trailingKeyHash = composer.T.hashCode()
                    val trailingLocals = composer.m()
                    val trailingRowModifier = androidx.compose.ui.a_2.c(composer, trailingModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, trailingRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, trailingLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(trailingKeyHash, composer, setKeyHash, composer, initNode)
                    androidx.compose.runtime.j_2.x(composer, trailingRowModifier, setModifier)

                    val timeAlignModifier = androidx.compose.foundation.layout.f3_2(endAlignment)
                    val timeColumnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        androidx.compose.ui.c_2.o, composer, 48
                    )
                    val timeKeyHash = composer.T.hashCode()
                    val timeLocals = composer.m()
                    val timeColumnModifier = androidx.compose.ui.a_2.c(composer, timeAlignModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, timeColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, timeLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(timeKeyHash, composer, setKeyHash, composer, initNode)
                    androidx.compose.runtime.j_2.x(composer, timeColumnModifier, setModifier)

                    // Example: a check-in last evening, viewed this morning, has a different local
                    // date, so the date and the time are both shown. A check-in earlier today
                    // shows only the time.
                    val instant = Instant.fromEpochMilliseconds(checkedInAt)
                    val timeZone = DateTimeUtils.timeZone
                    val checkInDateTime = instant.toLocalDateTime(timeZone)
                    // Both sides are converted with the same DateTimeUtils.timeZone, so same day
                    // is decided by the local calendar date in that zone, not by the gap in
                    // milliseconds.
                    val now = Clock.System.now().toLocalDateTime(timeZone)
                    // The date is only shown when the check-in was not today.
                    if (checkInDateTime.date != now.date) {
                        // Each branch passes its own key to a0 and is followed by q(false), so the
                        // date and no-date paths make the same number of calls.
                        composer.a0(1980423019)
                        cb_2.b(
                            DateTimeUtils.formatDate(Instant.fromEpochMilliseconds(checkedInAt).toLocalDateTime(timeZone)),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typographyLocal) as pc_2).m, composer, 0, 0, 131070
                        )
                        composer.q(false)
                    } else {
                        composer.a0(1980645971)
                        composer.q(false)
                    }
                    // The time is shown on every path, formatted with DateTimeUtils.timeFormat
                    // from the same instant as the date.
                    cb_2.b(
                        Instant.fromEpochMilliseconds(checkedInAt).toLocalDateTime(timeZone)
                            .time.format(DateTimeUtils.timeFormat),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as pc_2).m, composer, 0, 0, 131070
                    )
                    composer.q(true)

                    // The box follows the time column inside the trailing row and holds only
                    // TrailingContent.
                    val boxModifier = androidx.compose.foundation.layout.g_2.B(emptyModifier, spacing, 0.0f, 2)
                        .j(androidx.compose.foundation.layout.f3_2(endAlignment))
                    val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxNodeModifier = androidx.compose.ui.a_2.c(composer, boxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, boxLocals, setLocals)
                    com.stripe.bbpos.sdk.a_2.q(boxKeyHash, composer, setKeyHash, composer, initNode)
                    androidx.compose.runtime.j_2.x(composer, boxNodeModifier, setModifier)
                    TrailingContent.show(composer, 0)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            2 -> {
                val mode = first as CheckInMode
                val modifier = second as androidx.compose.ui.p_2
                val composer = composerArg as androidx.compose.runtime.m
                EventComposables.CheckInModeLabel(mode, modifier, composer, androidx.compose.runtime.j_2.C(1))
                return Unit
            }

            3 -> {
                val title = first as String
                val list = second as List<*>
                val composer = composerArg as androidx.compose.runtime.m
                EventComposables.TitledList(title, list, composer, androidx.compose.runtime.j_2.C(1))
                return Unit
            }

            4 -> {
                // Each element of list is handed to itemContent together with the composer and 0.
                val list = first as List<*>
                val itemContent = second as androidx.compose.runtime.internal.a_2
                val changed = changedArg as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changedBit, notSkippable)) {
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        horizontalAlignment, composer, 0
                    )
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, emptyModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, columnPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    // The iterator over list comes from applyModifierAndIterate, which also
                    // receives the column modifier, the modifier setter and the key 1673508102.
                    val iterator = LayoutHelpers.applyModifierAndIterate(
                        composer, columnModifier, androidx.compose.ui.node.f_2.d,
                        1673508102, list
                    )
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        itemContent.invoke(item, composer, 0)
                        // A divider goes between items, not after the last one.
                        if (index != list.lastIndex) {
                            composer.a0(-1639282643)
                            androidx.compose.material3.u0_2.i(
                                androidx.compose.foundation.layout.g_2.B(emptyModifier, 0.0f, 20f, 1),
                                0.0f, 0L, composer, 6, 6
                            )
                            composer.q(false)
                        } else {
                            composer.a0(-1639182699)
                            composer.q(false)
                        }
                        index = nextIndex
                    }
                    // q(false) follows the loop and q(true) follows it; the q(true) pairs with
                    // this column's single e0.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                // Every kind outside 0 to 4 lands here, so a mistyped kind fails at these casts
                // unless first is a CoroutineScope and second a jc.
                val coroutineScope = first as CoroutineScope
                val state = second as jc
                val changed = changedArg as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changedBit, notSkippable)) {
                    val buttonModifier = v2_2.m(emptyModifier, 20f)
                    // A new handler is built only when i reports a change for either input or O
                    // returns the l.a object; otherwise the value from O is used as the handler.
                    val inputsChanged = composer.i(coroutineScope) or composer.i(state)
                    var onClick = composer.O()
                    if (inputsChanged || onClick === androidx.compose.runtime.l.a) {
                        // The new ClickAction, kind 0, captures both inputs and is passed to l0.
                        onClick = ClickAction(0, coroutineScope, state)
                        composer.l0(onClick)
                    }
                    // The handler is cast to Function0 and passed along with iconButtonContent and
                    // a modifier built by v2_2.m with 20f.
                    androidx.compose.material3.u0_2.j(
                        1572912, 60, null, composer, buttonModifier, null,
                        onClick as Function0<*>, EventComposables.iconButtonContent, false
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
