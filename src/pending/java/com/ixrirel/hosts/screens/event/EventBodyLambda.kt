/*
 * Emits the printer settings section as one of four composable bodies, chosen by kind, with the
 * composer in the first argument and an Int change mask in the second. The default branch builds
 * the outer row group. That group always holds a kind 1 body with a secondary button, and adds a
 * primary-button row from EventContentLambda once a printer or a status is known. Kind 0 emits two
 * clickable rows, and the first wraps a kind 2 body holding the hide-desktop-printers label and
 * toggle. Each body reads PrinterSettingsState from uiState.value, so what it shows follows that
 * state.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.i5_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterSettingsState
import com.ixrirel.hosts.ui.components.ClickableRow
import com.ixrirel.hosts.ui.components.RowGroup
import com.ixrirel.hosts.ui.components.Toggle
import resources.SettingsStringResources

/*
 * Composable content of the printer settings section; [kind] selects which part is emitted.
 */
class EventBodyLambda(
    @JvmField val event: PrinterSettingsModel,
    @JvmField val uiState: androidx.compose.runtime.e3_2,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts p1 to the composer and p2 to the Int mask, then tests composer.R(changed
     * and 1, (changed and 3) != 2). For changed = 2 the second argument is false, while 0, 1 or 3
     * make it true. When the test fails, the branch calls composer.U() instead of building its
     * body. The method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Click handlers are rebuilt and handed to composer.l0 when the value from composer.O() is
        // identical to this sentinel or when a change check reports true.
        val empty = androidx.compose.runtime.l.a
        val modifier = androidx.compose.ui.m.a
        when (kind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The non-short-circuit or runs both composer checks on every pass, so a
                    // change to either event or uiState rebuilds the handler.
                    val changedState = composer.i(event) or composer.g(uiState)
                    var onClick = composer.O()
                    if (changedState || onClick === empty) {
                        onClick = PrinterStateActionLambda(9, event, uiState)
                        composer.l0(onClick)
                    }
                    // Clicking the first row runs PrinterStateActionLambda with code 9. The row's
                    // content is a nested kind 2 body, which holds the label and the toggle.
                    ClickableRow(
                        null,
                        null,
                        onClick as Function0<*>,
                        v1.j_2.d(1742268849, true, EventBodyLambda(event, uiState, 2), composer),
                        composer,
                        3072
                    )
                    // hasSelection is true only when selectedPrinter and printerStatus are both
                    // non-null. A chosen printer that has no status yet leaves it false.
                    var hasSelection = false
                    if ((uiState.value as PrinterSettingsState).selectedPrinter != null
                        && (uiState.value as PrinterSettingsState).printerStatus != null
                    ) {
                        hasSelection = true
                    }
                    // hasSelection is part of the change check because the i5_2 handler is built
                    // with that flag. Without the check, a cached handler would keep the flag from
                    // an earlier pass.
                    val changedSelection = composer.h(hasSelection) or composer.i(event) or composer.g(uiState)
                    var onSelectionClick = composer.O()
                    if (changedSelection || onSelectionClick === empty) {
                        onSelectionClick = i5_2(hasSelection, event, uiState, 1)
                        composer.l0(onSelectionClick)
                    }
                    // The row content receives the same hasSelection value as the click handler,
                    // so the two agree within one pass.
                    ClickableRow(
                        null,
                        null,
                        onSelectionClick as Function0<*>,
                        v1.j_2.d(-1548807974, true, PrinterRowContentLambda(event, hasSelection, uiState, 4), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.U()
                }
            }

            // Kind 1 is a full-width SecondaryButton wired to PrinterSettingsActionLambda(event,
            // 0), which is rebuilt only when event changes. Its third argument is false while
            // isScanning is true.
            1 -> {
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val changedSettings = composer.i(event)
                    var onClick = composer.O()
                    if (changedSettings || onClick === empty) {
                        onClick = PrinterSettingsActionLambda(event, 0)
                        composer.l0(onClick)
                    }
                    com.ixrirel.hosts.ui.components.SecondaryButton(
                        onClick as Function0<*>,
                        androidx.compose.foundation.layout.v2_2.d(modifier, 1f),
                        !(uiState.value as PrinterSettingsState).isScanning,
                        null,
                        null,
                        EventScreenComposables.printerSecondaryButtonContent,
                        composer,
                        196656,
                        24
                    )
                } else {
                    composer.U()
                }
            }

            // Kind 2 lays out a full-width row step by step. The measure policy, composition
            // locals, key hash and modifier are applied before the label and toggle are emitted,
            // and composer.q(true) follows both children.
            2 -> {
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = androidx.compose.foundation.layout.v2_2.d(modifier, 1f)
                    val rowPolicy = androidx.compose.foundation.layout.o2_2.a(
                        androidx.compose.foundation.layout.m.a,
                        androidx.compose.ui.c_2.k,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, fullWidth)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    // composer.S picks between composer.l(constructor) and composer.o0(). The
                    // setters below run after either one.
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, rowLocals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, rowKeyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, rowModifier, androidx.compose.ui.node.f_2.d)
                    val label = org.jetbrains.compose.resources.t_2.i(
                        SettingsStringResources.hideDesktopPrintersLabel.value as org.jetbrains.compose.resources.a0_2,
                        composer,
                        0
                    )
                    val labelStyle = (composer.k(rc_2.a) as pc_2).m
                    if (!(1.0f > 0.0)) {
                        g1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The label carries a weight of 1.0, capped at Float.MAX_VALUE, and uses
                    // labelStyle from the typography found in composition.
                    cb_2.b(
                        label,
                        androidx.compose.foundation.layout.w1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle,
                        composer, 0, 0, 131068
                    )
                    // The toggle shows hideDesktopPrinters, so on means desktop printers are
                    // hidden.
                    val checked = (uiState.value as PrinterSettingsState).hideDesktopPrinters
                    // Only event is checked, because PrinterSettingsToggleLambda is built from
                    // event alone. A change to checked therefore needs no new handler.
                    val changedSettings = composer.i(event)
                    var onCheckedChange = composer.O()
                    if (changedSettings || onCheckedChange === empty) {
                        onCheckedChange = PrinterSettingsToggleLambda(event, 1)
                        composer.l0(onCheckedChange)
                    }
                    // checked is read fresh from uiState on each pass, while the handler may come
                    // from the cache and is passed as a Function1.
                    Toggle(0.0f, checked, false, onCheckedChange as Function1<*, *>, null, composer, 0, 28)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 builds the whole section: a background modifier
                // colored from the theme in composition, then a list of rows for RowGroup.
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.r_2
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val background = androidx.compose.foundation.i_2.f(
                        modifier,
                        (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).p,
                        androidx.compose.ui.graphics.e0_2.b
                    )
                    // This a0 call is matched by composer.q(false) after buildList. Each branch
                    // inside the list builder also has its own a0 and q(false) pair with a
                    // distinct key.
                    composer.a0(782751196)
                    val rows = buildList {
                        // The first row is always the kind 1 scan button body.
                        add(v1.j_2.d(-524185715, true, EventBodyLambda(event, uiState, 1), composer))
                        // The primary-button row is left out only when selectedPrinter and
                        // printerStatus are both null, and setting either one adds it. This
                        // differs from hasSelection in kind 0, which needs both to be set.
                        if ((uiState.value as PrinterSettingsState).selectedPrinter == null
                            && (uiState.value as PrinterSettingsState).printerStatus == null
                        ) {
                            composer.a0(1648879083)
                            composer.q(false)
                        } else {
                            composer.a0(1648089141)
                            add(v1.j_2.d(-1353111704, true, EventContentLambda(event, 1), composer))
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                    // RowGroup receives one row or two, depending on the check above.
                    RowGroup(background, null, rows, composer, 0, 2)
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
