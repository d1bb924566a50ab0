package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.l8_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.m
import com.ixrirel.hosts.screens.event.ReceiptTypeOptionContent
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintError
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintSuccess
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.OptionCard
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton
import resources.Drawables
import resources.Strings
import theme.AppColors

// Button label content shared by the sheet's composables.
lateinit var retryButtonContent: androidx.compose.runtime.internal.a_2

lateinit var doneButtonContent: androidx.compose.runtime.internal.a_2

lateinit var backButtonContent: androidx.compose.runtime.internal.a_2

fun ReceiptTypeOption(
    type: ReceiptType,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.p_2,
    enabled: Boolean,
    trailingContent: (() -> Unit)?,
    composer: m,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-474774603)
    // Each parameter takes its own 3-bit slot in dirty: the low value (2, 16, 128, ...) means
    // unchanged, the doubled value means changed. For example, a changed onClick sets 256 in the
    // 0x380 slot.
    var dirty = (if (composerImpl.e(type.ordinal)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
    }
    // Bit 0x10 of defaults marks enabled as omitted; in that case the body treats it as false, not
    // as the passed value.
    val enabledDefaulted = defaults and 0x10
    dirty = if (enabledDefaulted != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composerImpl.h(enabled)) 16384 else 8192)
    }
    // Bit 0x20 of defaults marks trailingContent as omitted, which makes the trailing slot null.
    val trailingDefaulted = defaults and 0x20
    dirty = if (trailingDefaulted != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (composerImpl.i(trailingContent)) 131072 else 65536)
    }
    val isEnabled: Boolean
    val trailing: (() -> Unit)?
    if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        isEnabled = if (enabledDefaulted != 0) false else enabled
        trailing = if (trailingDefaulted == 0) trailingContent else null
        val icon = when (type) {
            ReceiptType.RECEIPT_WITH_ORDER_QR -> ReceiptTypeIcon(Drawables.orderQrIcon.value)
            ReceiptType.RECEIPT_WITH_TICKET_QRS -> ReceiptTypeIcon(Drawables.ticketQrsIcon.value)
        }
        val zeroDp = 0f
        val borderColor = if (selected) {
            androidx.compose.ui.graphics.w_2(AppColors.selectedBorder)
        } else {
            null
        }
        OptionCard(
            modifier, null, null, zeroDp, zeroDp, zeroDp, borderColor,
            if (selected) AppColors.selectedContainer else androidx.compose.ui.graphics.w_2.m,
            v1.j_2.d(
                -1097896080, true,
                ReceiptTypeOptionContent(onClick, trailing, isEnabled, type, icon, 2), composerImpl
            ),
            composerImpl, 100887558, 6
        )
    } else {
        composerImpl.U()
        isEnabled = enabled
        trailing = trailingContent
    }
    // The restart lambda re-invokes with the resolved enabled and trailing values and keeps the
    // defaults mask, so a recomposition from this scope sees the same arguments.
    composerImpl.t()?.d = { nextComposer, _ ->
        ReceiptTypeOption(type, selected, onClick, modifier, isEnabled, trailing, nextComposer, changed or 1, defaults)
    }
}

fun ResultStep(
    result: PrintResult,
    destination: PrintDestination?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    composer: m,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-779436808)
    val dirty = changed or (if (composerImpl.g(result)) 4 else 2) or (if (composerImpl.g(destination)) 32 else 16) or
        (if (composerImpl.i(onRetry)) 256 else 128) or
        (if (composerImpl.i(onDismiss)) 2048 else 1024)
    if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val isSuccess = result is PrintSuccess
        // Success dismisses the sheet automatically; an error instead shows retry and done actions
        // and waits for the user.
        if (isSuccess) {
            composerImpl.a0(-1608570358)
            // The dismiss effect is recreated only when onDismiss changed (its slot reads 2048) or
            // nothing is remembered yet, so recompositions with the same callback reuse the stored
            // lambda.
            val dismissChanged = (dirty and 0x1c00) == 2048
            var dismissEffect: Any? = composerImpl.O()
            if (dismissChanged || dismissEffect === androidx.compose.runtime.l.a) {
                // Closes the sheet once printing succeeded.
                val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { onDismiss() }
                dismissEffect = effect
                composerImpl.l0(effect)
            }
            // Keyed on Unit, so the effect runs once when the success branch enters composition; a
            // changed onDismiss updates the stored lambda but does not restart it.
            androidx.compose.runtime.m0_2.d(
                composerImpl, Unit,
                dismissEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
            composerImpl.q(false)
        } else {
            composerImpl.a0(-1608478102)
            composerImpl.q(false)
        }
        val modifierCompanion = androidx.compose.ui.m.a
        val fullWidth = v2_2.d(modifierCompanion, 1.0f)
        val verticalPadding = 48f
        val padded = androidx.compose.foundation.layout.g_2.B(fullWidth, 0.0f, verticalPadding, 1)
        val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
            androidx.compose.foundation.layout.m.g(12f),
            androidx.compose.ui.c_2.n, composerImpl, 54
        )
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.c(composerImpl, padded)
        val factory = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
        if (isSuccess) {
            composerImpl.a0(-1870348079)
            a5.f_2.c(v2_2.m(modifierCompanion, verticalPadding), 0L, composerImpl, 48, 1)
            val successTitle = org.jetbrains.compose.resources.t_2.i(Strings.printSuccessTitle.value, composerImpl, 0)
            val localTypography = rc_2.a
            cb_2.b(
                successTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(localTypography) as pc_2).h, composerImpl, 0, 0, 131070
            )
            // The "printed to" line appears only when a destination is known; a success without
            // one shows just the title.
            if (destination != null) {
                composerImpl.a0(-1870051161)
                val printedTo = org.jetbrains.compose.resources.t_2.j(
                    Strings.printedToDestination.value,
                    arrayOf<Any?>(destination.name), composerImpl
                )
                val bodyStyle = (composerImpl.k(localTypography) as pc_2).k
                cb_2.b(
                    printedTo, null,
                    (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).s, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066
                )
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1869774796)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else if (result is PrintError) {
            composerImpl.a0(-1869697575)
            val errorTitle = org.jetbrains.compose.resources.t_2.i(Strings.printFailedTitle.value, composerImpl, 0)
            val localTypography = rc_2.a
            val titleStyle = (composerImpl.k(localTypography) as pc_2).h
            val localColorScheme = androidx.compose.material3.s1_2.a
            cb_2.b(
                errorTitle, null, (composerImpl.k(localColorScheme) as androidx.compose.material3.q1_2).w, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066
            )
            val errorMessage = result.message
            val bodyStyle = (composerImpl.k(localTypography) as pc_2).k
            cb_2.b(
                errorMessage, null, (composerImpl.k(localColorScheme) as androidx.compose.material3.q1_2).s, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066
            )
            // Shifting dirty right by 6 moves onRetry's changed bit into the first slot for the
            // button, so it sees whether its click lambda changed.
            PrimaryButton(
                onRetry, v2_2.d(modifierCompanion, 1.0f), false, null, null, retryButtonContent, composerImpl,
                ((dirty shr 6) and 0xe) or 0x30030, 28
            )
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 4f))
            // Shifting right by 9 does the same for onDismiss, which sits one slot above onRetry.
            SecondaryButton(
                onDismiss, v2_2.d(modifierCompanion, 1.0f), false, null, null, null, doneButtonContent, composerImpl,
                ((dirty shr 9) and 0xe) or 0x180030, 60
            )
            composerImpl.q(false)
        } else {
            composerImpl.a0(-1868851182)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    composerImpl.t()?.d = { nextComposer, _ ->
        ResultStep(result, destination, onRetry, onDismiss, nextComposer, changed or 1)
    }
}

fun EmptyState(modifier: androidx.compose.ui.p_2?, composer: m, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(374284101)
    // With no caller bits, the modifier slot is forced to "unchanged", so skipping depends only on
    // the check bit.
    val dirty = changed or 6
    val restartModifier: androidx.compose.ui.p_2?
    if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        val modifierCompanion = androidx.compose.ui.m.a
        val fullWidth = v2_2.d(modifierCompanion, 1.0f)
        val padding = 16f
        val padded = androidx.compose.foundation.layout.g_2.A(padding, padding, fullWidth)
        val measurePolicy = o2_2.a(
            androidx.compose.foundation.layout.m.g(12f),
            androidx.compose.ui.c_2.k, composerImpl, 54
        )
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.c(composerImpl, padded)
        val factory = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(composerImpl, materialized, androidx.compose.ui.node.f_2.d)
        l8_2.a(v2_2.m(modifierCompanion, 24f), 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 6, 62)
        cb_2.b(
            org.jetbrains.compose.resources.t_2.i(Strings.searchingPrinters.value, composerImpl, 0), null, 0L, 0L,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(rc_2.a) as pc_2).k, composerImpl, 0, 0,
            131070
        )
        composerImpl.q(true)
        // The restart lambda passes the plain Modifier companion after a full run, and whatever
        // the caller passed when the body was skipped.
        restartModifier = modifierCompanion
    } else {
        composerImpl.U()
        restartModifier = modifier
    }
    composerImpl.t()?.d = { nextComposer, _ ->
        EmptyState(restartModifier, nextComposer, changed or 1)
    }
}

fun PrinterList(
    receiptType: ReceiptType,
    filteredDestinations: List<PrintDestination>,
    destinationDisplayStatuses: Map<String, Boolean>,
    isSearching: Boolean,
    selectedDestinationId: String?,
    onItemPrintDestinationClick: (PrintDestination) -> Unit,
    onItemSearchPrintDestinationClick: (PrintDestination) -> Unit,
    onItemSetPrimaryClick: (PrintDestination) -> Unit,
    onBackClick: () -> Unit,
    composer: m,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(1816268716)
    val dirty = changed or (if (composerImpl.e(receiptType.ordinal)) 4 else 2) or
        (if (composerImpl.i(filteredDestinations)) 32 else 16) or
        (if (composerImpl.i(destinationDisplayStatuses)) 256 else 128) or
        (if (composerImpl.h(isSearching)) 2048 else 1024) or
        (if (composerImpl.g(selectedDestinationId)) 16384 else 8192) or
        (if (composerImpl.i(onItemPrintDestinationClick)) 131072 else 65536) or
        (if (composerImpl.i(onItemSearchPrintDestinationClick)) 1048576 else 524288) or
        (if (composerImpl.i(onItemSetPrimaryClick)) 8388608 else 4194304) or
        (if (composerImpl.i(onBackClick)) 67108864 else 33554432)
    // Skips the body only when no argument changed: the mask keeps one check bit per parameter
    // slot, and the constant is the pattern where every slot reads "unchanged", so any differing
    // slot forces recomposition.
    if (composerImpl.R(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // The no-op click is remembered once, so the always-selected receipt type card gets the
        // same lambda on each recomposition and the card can skip.
        var noOpClick: Any? = composerImpl.O()
        val empty = androidx.compose.runtime.l.a
        if (noOpClick === empty) {
            noOpClick = { }
            composerImpl.l0(noOpClick)
        }
        val onReceiptTypeClick = noOpClick as () -> Unit
        val modifierCompanion = androidx.compose.ui.m.a
        val spacing = 8f
        // The card is passed as selected and disabled, so the chosen receipt type shows here only
        // for reference.
        ReceiptTypeOption(
            receiptType, true, onReceiptTypeClick,
            androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7), false, null,
            composerImpl, (dirty and 0xe) or 0xdb0, 48
        )
        androidx.compose.material3.u0_2.i(
            androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
            0.0f, 0L, composerImpl, 6, 6
        )
        // System printers are listed separately, below a divider.
        val (otherDestinations, systemDestinations) = filteredDestinations.partition {
            it.printer.interfaceType != PrinterInterfaceType.SYSTEM
        }
        composerImpl.a0(1677539041)
        for (destination in otherDestinations) {
            // A click lambda is rebuilt when the callback slot reads "changed" or this destination
            // differs from the last one remembered at this position, since remembered slots follow
            // loop order.
            val clickChanged = ((dirty and 0x70000) == 131072) or composerImpl.g(destination)
            var onClick: Any? = composerImpl.O()
            if (clickChanged || onClick === empty) {
                onClick = { onItemPrintDestinationClick(destination) }
                composerImpl.l0(onClick)
            }
            val onItemClick = onClick as () -> Unit
            val itemModifier = androidx.compose.foundation.layout.g_2.D(
                v2_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f,
                0.0f, spacing, 7
            )
            val isSelected = selectedDestinationId == destination.id
            val searchChanged = ((dirty and 0x380000) == 1048576) or composerImpl.g(destination)
            var onSearchClick: Any? = composerImpl.O()
            if (searchChanged || onSearchClick === empty) {
                onSearchClick = { onItemSearchPrintDestinationClick(destination) }
                composerImpl.l0(onSearchClick)
            }
            val onItemSearchClick = onSearchClick as () -> Unit
            val onSetPrimary: (() -> Unit)?
            if (destinationDisplayStatuses[destination.printer.id] == false) {
                composerImpl.a0(1078841186)
                val primaryChanged = ((dirty and 0x1c00000) == 8388608) or composerImpl.g(destination)
                var setPrimary: Any? = composerImpl.O()
                if (primaryChanged || setPrimary === empty) {
                    setPrimary = { onItemSetPrimaryClick(destination) }
                    composerImpl.l0(setPrimary)
                }
                onSetPrimary = setPrimary as () -> Unit
                composerImpl.q(false)
            } else {
                composerImpl.a0(1078927985)
                composerImpl.q(false)
                onSetPrimary = null
            }
            DestinationItem(
                destination, false, onItemClick, itemModifier, isSelected, onItemSearchClick, onSetPrimary,
                v1.j_2.d(
                    -1914701740, true,
                    DestinationStatusContent(4, destinationDisplayStatuses, destination), composerImpl
                ),
                composerImpl, 12586032, 0
            )
        }
        composerImpl.q(false)
        // The divider and system section are left out entirely when no system printers remain
        // after filtering.
        if (!systemDestinations.isEmpty()) {
            composerImpl.a0(464819844)
            androidx.compose.material3.u0_2.i(
                androidx.compose.foundation.layout.g_2.B(modifierCompanion, 0.0f, spacing, 1), 0.0f, 0L,
                composerImpl, 6, 6
            )
            for (destination in systemDestinations) {
                val clickChanged = ((dirty and 0x70000) == 131072) or composerImpl.g(destination)
                var onClick: Any? = composerImpl.O()
                if (clickChanged || onClick === empty) {
                    onClick = { onItemPrintDestinationClick(destination) }
                    composerImpl.l0(onClick)
                }
                val onItemClick = onClick as () -> Unit
                val itemModifier = androidx.compose.foundation.layout.g_2.D(
                    v2_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f,
                    0.0f, spacing, 7
                )
                val isSelected = selectedDestinationId == destination.id
                val searchChanged = ((dirty and 0x380000) == 1048576) or composerImpl.g(destination)
                var onSearchClick: Any? = composerImpl.O()
                if (searchChanged || onSearchClick === empty) {
                    onSearchClick = { onItemSearchPrintDestinationClick(destination) }
                    composerImpl.l0(onSearchClick)
                }
                // System printers get no set-primary action and no status content.
                DestinationItem(
                    destination, false, onItemClick, itemModifier, isSelected, onSearchClick as () -> Unit, null,
                    null, composerImpl, 3120, 192
                )
            }
            composerImpl.q(false)
        } else {
            composerImpl.a0(465298422)
            composerImpl.q(false)
        }
        // The empty-list message depends on isSearching: while a search runs, the spinner state is
        // shown; otherwise a "no printers found" text is shown.
        if (filteredDestinations.isEmpty()) {
            composerImpl.a0(465350099)
            if (isSearching) {
                composerImpl.a0(465365320)
                EmptyState(null, composerImpl, 0)
                composerImpl.q(false)
            } else {
                composerImpl.a0(465438015)
                val noPrintersText = org.jetbrains.compose.resources.t_2.i(Strings.noPrintersFound.value, composerImpl, 0)
                val bodyStyle = (composerImpl.k(rc_2.a) as pc_2).k
                val textColor = (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).s
                cb_2.b(
                    noPrintersText, androidx.compose.foundation.layout.g_2.B(modifierCompanion, 0.0f, 16f, 1),
                    textColor, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 131064
                )
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else {
            composerImpl.a0(465722006)
            composerImpl.q(false)
        }
        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 16f))
        // Shifting right by 24 brings onBackClick's slot down so the back button sees whether its
        // callback changed.
        SecondaryButton(
            onBackClick, v2_2.d(modifierCompanion, 1.0f), false, null, null, null, backButtonContent, composerImpl,
            ((dirty shr 24) and 0xe) or 0x180030, 60
        )
    } else {
        composerImpl.U()
    }
    composerImpl.t()?.d = { nextComposer, _ ->
        PrinterList(
            receiptType, filteredDestinations, destinationDisplayStatuses, isSearching, selectedDestinationId,
            onItemPrintDestinationClick, onItemSearchPrintDestinationClick, onItemSetPrimaryClick, onBackClick,
            nextComposer, changed or 1
        )
    }
}
