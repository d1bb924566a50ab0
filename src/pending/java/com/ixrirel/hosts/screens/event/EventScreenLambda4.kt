/*
 * Puts five unrelated content bodies behind one Function2, and caseIndex picks the body on each
 * invoke call. Every constructor stores its arguments in the same four Any? slots plus enabled,
 * and the matching branch casts them back, so a slot only means something together with caseIndex.
 * Cases 0 to 3 cast p1 to a composer, test the low bits of p2, and then either build content or
 * call composer.U(). The last branch passes everything to CustomerSheetScreenKt.i.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.m6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.ui.graphics.x0_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.StoredEvent
import com.ixrirel.hosts.models.EventInfo
import com.ixrirel.hosts.screens.event.sell.ReceiptComponents
import com.ixrirel.hosts.screens.event.sell.ReceiptOption
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.CommonComponents
import com.ixrirel.hosts.ui.components.Dimensions
import com.stripe.android.core.utils.UserFacingLogger
import com.stripe.android.customersheet.CustomerSheetViewState
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import app.resources.DrawableResources
import theme.AppColors

/**
 * Shared composable body for several screens; [caseIndex] selects which body [invoke] runs.
 */
class EventScreenLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Read only in invoke. The values 0 to 3 select those branches, and any other value, including
     * the 4 set for a CustomerSheetViewState, runs the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * subject holds the StoredEvent for case 0, the item list for case 1, the click Function0 for
     * cases 2 and 3, and the CustomerSheetViewState for the last branch.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val mode: Any?

    @JvmField
    val enabled: Boolean

    /**
     * extra holds the keyboard state for case 0, the navigator for case 1, the ReceiptOption for
     * case 2, the content lambda for case 3 and the logger for the last branch. handler and mode
     * follow the same per-case scheme, so reordering a constructor means changing the matching
     * casts in invoke.
     */
    @JvmField
    val extra: Any?

    constructor(
        event: StoredEvent?,
        checkInModeState: androidx.compose.runtime.f1_2?,
        eventInfo: EventInfo?,
        enabled: Boolean,
        keyboard: androidx.compose.runtime.f1_2?,
    ) {
        // event may be null, but case 0 casts mode to a non-null EventInfo, so eventInfo must be
        // non-null by the time invoke runs.
        caseIndex = 0
        subject = event
        handler = checkInModeState
        mode = eventInfo
        this.enabled = enabled
        extra = keyboard
    }

    constructor(
        state: CustomerSheetViewState?,
        onAction: Function1<*, *>?,
        paymentMethodName: Function1<*, *>?,
        logger: UserFacingLogger?,
        enabled: Boolean,
    ) {
        // Unlike the other constructors, this one stores logger before enabled. The value 4
        // matters only because it is none of 0 to 3.
        caseIndex = 4
        subject = state
        handler = onAction
        mode = paymentMethodName
        extra = logger
        this.enabled = enabled
    }

    constructor(
        items: List<*>?,
        onItemClick: Function1<*, *>?,
        enabled: Boolean,
        checkInMode: CheckInMode?,
        navigator: cafe.adriel.voyager.navigator.b_2?,
    ) {
        caseIndex = 1
        subject = items
        handler = onItemClick
        this.enabled = enabled
        mode = checkInMode
        extra = navigator
    }

    /**
     * This is the only constructor that takes caseIndex from the caller, and the only one that
     * puts a Function0 in subject, which is what cases 2 and 3 cast it back to. For case 2,
     * handler may be null, mode must be a ReceiptType and extra a ReceiptOption.
     */
    constructor(
        function: Function0<*>?,
        handler: Any?,
        enabled: Boolean,
        mode: Any?,
        extra: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        subject = function
        this.handler = handler
        this.enabled = enabled
        this.mode = mode
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the shared base for cases 0 to 2. Case 3 starts from the modifier in handler
        // instead, and the last branch does not use it.
        val modifier = androidx.compose.ui.m.a
        when (caseIndex) {
            0 -> {
                val event = subject as StoredEvent?
                val checkInModeState = handler as androidx.compose.runtime.e3_2
                val eventInfo = mode as EventInfo
                val keyboard = extra as androidx.compose.runtime.f1_2
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int

                // Both arguments come only from the low bits of changed. For example, changed = 3
                // gives R(1, true) and changed = 2 gives R(0, false); when R returns false, the
                // branch calls composer.U() instead.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The safe calls make hasAddOn false whenever event is null, so the add-on
                    // entry never appears without an event.
                    val addOn = event?.details?.addOn
                    val hasAddOn = addOn != null
                    // True only for a non-null event whose CheckInMode, read through getValue(),
                    // allows the attendee toggle for event.settings().
                    val isCheckInMode = event != null &&
                        (checkInModeState.getValue() as CheckInMode).allowsAttendeeToggle(event.settings())

                    val listModifier = androidx.compose.ui.a_2.e(
                        androidx.compose.foundation.i_2.f(
                            modifier,
                            (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).p,
                            androidx.compose.ui.graphics.e0_2.b
                        ),
                        2.0f
                    )
                    // Each branch below opens with its own a0 key and ends with q(false), empty
                    // branches included, and this outer a0 pairs with the q(false) after the list.
                    // Keep these pairs together when adding entries.
                    composer.a0(1055088257)
                    // Gives zero, one or two entries in a fixed order: first the action button
                    // when event is non-null, then the add-on content when addOn is non-null. For
                    // example, an event without an add-on gives one entry and a null event gives
                    // an empty list, which moduleListCard still receives.
                    val moduleList = buildList {
                        if (event != null) {
                            composer.a0(766714154)
                            add(
                                v1.j_2.d(
                                    -567604268,
                                    true,
                                    EventActionButtonContent(eventInfo, event, isCheckInMode),
                                    composer
                                )
                            )
                            composer.q(false)
                        } else {
                            composer.a0(767841407)
                            composer.q(false)
                        }
                        if (hasAddOn) {
                            composer.a0(767921108)
                            add(
                                v1.j_2.d(
                                    1035291595,
                                    true,
                                    androidx.compose.foundation.text.e0_2(enabled, keyboard, 2),
                                    composer
                                )
                            )
                            composer.q(false)
                        } else {
                            composer.a0(768977247)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                    CommonComponents.moduleListCard(listModifier, null, moduleList, composer, 0, 2)
                } else {
                    composer.U()
                }
                return Unit
            }

            1 -> {
                val items = subject as List<*>
                val onItemClick = handler as Function1<*, *>
                val checkInMode = mode as CheckInMode
                val navigator = extra as cafe.adriel.voyager.navigator.b_2
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val enabled = this.enabled
                    // Kotlin's infix or does not short-circuit, so all five composer checks run on
                    // every pass, even after one returns true. checkInMode is compared by its
                    // ordinal.
                    val onAction = composer.i(items) or
                        composer.g(onItemClick) or
                        composer.h(enabled) or
                        composer.e(checkInMode.ordinal) or
                        composer.i(navigator)

                    // A new m6_2 is built from the five inputs and handed to composer.l0 only when
                    // a check above returned true or the value from composer.O() equals
                    // androidx.compose.runtime.l.a. Otherwise the earlier value goes to the list
                    // unchanged and must still be a Function1.
                    var listContent = composer.O()
                    if (onAction || listContent == androidx.compose.runtime.l.a) {
                        val newContent = m6_2(items, onItemClick, enabled, checkInMode, navigator)
                        composer.l0(newContent)
                        listContent = newContent
                    }
                    androidx.compose.foundation.lazy.r_2.a(
                        modifier, null, null, null, null, null,
                        false, null, listContent as Function1<*, *>, composer, 0, 510
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            2 -> {
                // onToggle is the only nullable cast here. receiptType must be one of the two
                // values handled below.
                val onClick = subject as Function0<*>
                val onToggle = handler as Function0<*>?
                val receiptType = mode as ReceiptType
                val receipt = extra as ReceiptOption
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // onClick goes only into this outer modifier; apart from selectionControl
                    // getting onToggle, the inner items take no callbacks of their own.
                    val clickableModifier = androidx.compose.foundation.v_2.c(
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f),
                        false, null, null, onClick, 15
                    )
                    // These values are reused: horizontal sizes the icon through v2_2.m, and
                    // vertical sizes the spacer through v2_2.q, in addition to building the row
                    // modifier.
                    val horizontal = 16f
                    val vertical = 12f
                    val rowModifier = androidx.compose.foundation.layout.v2_2.b(
                        androidx.compose.foundation.layout.g_2.A(horizontal, vertical, clickableModifier),
                        0.0f, 48f, 1
                    )
                    val arrangement = androidx.compose.foundation.layout.m.g
                    val alignment = androidx.compose.ui.c_2.k
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(arrangement, alignment, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // Both nested nodes follow the same sequence: e0(), then l(constructor) when
                    // composer.S is true or o0() otherwise, then the measure policy, local map,
                    // key hash, apply step and modifier, in that order.
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(composer, hashCode, setKeyHash)
                    val applyNode = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(composer, materialized, setModifier)

                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // weighted, built from weight 1.0f and true, becomes the inner node's
                    // modifier, so the icon, spacer and text sit inside it.
                    val weighted = androidx.compose.foundation.layout.w1_2(
                        1.0f.coerceAtMost(Float.MAX_VALUE),
                        true
                    )
                    val innerPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        alignment, composer, 48
                    )
                    val innerHashCode = composer.T.hashCode()
                    val innerLocalMap = composer.m()
                    val innerMaterialized = androidx.compose.ui.a_2.c(composer, weighted)
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(composer, innerLocalMap, setLocalMap)
                    // This one call does the same key-hash and apply steps as the outer node,
                    // using the same setKeyHash and applyNode values.
                    com.stripe.bbpos.sdk.a_2.q(innerHashCode, composer, setKeyHash, composer, applyNode)
                    androidx.compose.runtime.j_2.x(composer, innerMaterialized, setModifier)

                    // Each of the two ReceiptType values maps to its own drawable. Any other value
                    // throws NoWhenBranchMatchedException rather than falling back to an icon.
                    val icon = when (receiptType) {
                        ReceiptType.RECEIPT_WITH_ORDER_QR ->
                            DrawableResources.receiptOrderQr.value as org.jetbrains.compose.resources.d_2
                        ReceiptType.RECEIPT_WITH_TICKET_QRS ->
                            DrawableResources.receiptTicketQrs.value as org.jetbrains.compose.resources.d_2
                        else -> throw NoWhenBranchMatchedException()
                    }
                    e6_2.a(
                        org.jetbrains.compose.resources.j_2.a(icon, composer, 0),
                        null,
                        androidx.compose.foundation.layout.v2_2.m(modifier, horizontal),
                        (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
                        composer,
                        androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                        0
                    )
                    androidx.compose.foundation.layout.g_2.e(
                        composer,
                        androidx.compose.foundation.layout.v2_2.q(modifier, vertical)
                    )
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(receipt.label, composer, 0),
                        null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        (composer.k(rc_2.a) as pc_2).i,
                        composer, 0, 0, 131070
                    )
                    // The first q(true) closes the inner node's content, so the optional toggle
                    // comes after it and before the second q(true), outside the weighted node.
                    composer.q(true)
                    // Both outcomes take their own a0 key with a matching q(false), even when
                    // onToggle is null and nothing is drawn.
                    if (onToggle != null) {
                        composer.a0(-1726321342)
                        ReceiptComponents.selectionControl(enabled, onToggle, null, composer, 384)
                        composer.q(false)
                    } else {
                        composer.a0(-1726209866)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            3 -> {
                val onClick = subject as Function0<*>
                val buttonModifier = handler as androidx.compose.ui.p_2
                val shape = mode as x0_2
                val content = extra as androidx.compose.runtime.internal.a_2
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int

                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only the height comes from Dimensions.buttonHeight; it is applied over the
                    // modifier held in handler.
                    val sizedModifier = androidx.compose.foundation.layout.v2_2.e(
                        buttonModifier,
                        Dimensions.buttonHeight
                    )
                    val palette = AppColors.current.primaryButton
                    val containerColor = palette.containerColor
                    val contentColor = palette.contentColor
                    val colorSchemeLocal = androidx.compose.material3.s1_2.a
                    // Container and content colors come from AppColors.current.primaryButton. The
                    // two later colors are both derived from the q color of the color scheme
                    // local, with 0.12f and 0.38f, in that order.
                    val buttonColors: androidx.compose.material3.n0 = androidx.compose.material3.o0_2.c(
                        containerColor,
                        contentColor,
                        androidx.compose.ui.graphics.w_2.b(
                            0.12f, 14,
                            (composer.k(colorSchemeLocal) as androidx.compose.material3.q1_2).q
                        ),
                        androidx.compose.ui.graphics.w_2.b(
                            0.38f, 14,
                            (composer.k(colorSchemeLocal) as androidx.compose.material3.q1_2).q
                        ),
                        composer
                    )
                    val buttonContent = v1.j_2.d(
                        -960236537,
                        true,
                        androidx.compose.foundation.u0_2(content, 7),
                        composer
                    )
                    androidx.compose.material3.u0_2.h(
                        onClick, sizedModifier, enabled, shape, buttonColors,
                        null, null, buttonContent, composer, 805306368
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                // Reached for any caseIndex outside 0 to 3. This branch does no bit checks of its
                // own, returns CustomerSheetScreenKt.i's result, and needs p1 to be
                // androidx.compose.runtime.m rather than r_2.
                val state = subject as CustomerSheetViewState
                val onAction = handler as Function1<*, *>
                val paymentMethodName = mode as Function1<*, *>
                val logger = extra as UserFacingLogger
                val composer = p1 as androidx.compose.runtime.m
                val changed = p2 as Int
                return CustomerSheetScreenKt.i(
                    state,
                    onAction,
                    paymentMethodName,
                    logger,
                    enabled,
                    composer,
                    changed
                )
            }
        }
    }
}
