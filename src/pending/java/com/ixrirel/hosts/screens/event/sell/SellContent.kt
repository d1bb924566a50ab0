/*
 * Emits one column inside the scaffold's padding. The column holds a header icon and title, then
 * either a loading placeholder or the primary action button, an optional price-range card, an info
 * card, an actions label and a row of three tiles for help, done and cancel. onHelp is wired both
 * into the info card content and into the help tile. The column and row nodes are built with the
 * same sequence of key hash, locals, modifier and setter calls, and when the change check fails U
 * is called instead.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.d2_2
import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.s2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.m
import androidx.compose.runtime.r_2
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.CardComponents
import com.ixrirel.hosts.util.AppUtils
import org.jetbrains.compose.resources.a0_2
import org.jetbrains.compose.resources.d_2
import org.jetbrains.compose.resources.t_2
import app.resources.DrawableResources
import app.resources.StringResources2
import com.ixrirel.hosts.ui.components.SellComponents

// Scaffold body of the sell screen: header, price summary, info card and a row of action tiles.
class SellContent(
    val isLoading: Boolean,
    val onAction: () -> Unit,
    val minPrice: Double?,
    val maxPrice: Double?,
    val currency: String?,
    val serviceFee: Double,
    val title: String,
    val onHelp: () -> Unit,
    val helpText: String,
    val onLearnMore: () -> Unit,
    val onDone: () -> Unit,
    val onCancel: () -> Unit
) : (d2_2, m, Int) -> Any? {

    override fun invoke(paddingValues: d2_2, composer: m, changed: Int): Any? {
        // If changed has neither bit of mask 6 set, those bits are filled from
        // composerImpl.g(paddingValues): 4 when it returns true, 2 otherwise. For example, changed
        // = 0 with g true gives flags = 4.
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as r_2).g(paddingValues)) 4 else 2
        }
        val composerImpl = composer as r_2
        // (flags and 0x13) != 18 is false only when bits 0x10 and 0x2 are set and bit 0x1 is
        // clear, e.g. flags = 18; flags = 4 gives true. When R returns false, nothing is emitted
        // and U is called.
        if (composerImpl.R(flags and 1, (flags and 0x13) != 18)) {
            // paddingValues is applied to v2_2.c first. The result is wrapped by i_2.q with the
            // value from i_2.m and 14, and screenPadding is applied last.
            val columnModifier = AppUtils.screenPadding(
                androidx.compose.foundation.i_2.q(
                    androidx.compose.foundation.layout.g_2.y(v2_2.c, paddingValues),
                    androidx.compose.foundation.i_2.m(0, composerImpl, 1),
                    14
                )
            )
            val horizontalAlignment = androidx.compose.ui.c_2.n
            val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.c, horizontalAlignment, composerImpl, 48
            )
            // The key hash, locals and materialized modifier are captured before e0. S then
            // chooses between l(createNode) and o0, and the four setter values fetched below are
            // reused unchanged for the row.
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val materializedColumn = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
            val createNode = androidx.compose.ui.node.f_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.j_2.m(composerImpl, columnKeyHash, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.f_2.h
            androidx.compose.runtime.j_2.t(composerImpl, applyKeyHash)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.j_2.x(composerImpl, materializedColumn, setModifier)
            val modifier = androidx.compose.ui.m.a
            // Fixed-height elements of 48f, 16f, 32f and 24f separate the sections, and the header
            // icon is sized 56f.
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 48f))
            e6_2.a(
                org.jetbrains.compose.resources.j_2.a(DrawableResources.headerIcon.value as d_2, composerImpl, 0),
                null, v2_2.m(modifier, 56f), androidx.compose.ui.graphics.w_2.m, composerImpl,
                androidx.compose.ui.graphics.painter.c_2.`$stable` or 0xdb0, 0
            )
            // spacing is used three times: after the icon, as the fourth value given to g_2.D
            // under the actions label, and as the row's m.g arrangement. Changing it moves all
            // three.
            val spacing = 16f
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, spacing))
            val titleText = t_2.i(StringResources2.sellTitle.value as a0_2, composerImpl, 0)
            val typographyLocal = rc_2.a
            cb_2.b(
                titleText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                SellComponents.titleStyle(composerImpl.k(typographyLocal) as pc_2), composerImpl, 0, 0,
                131070
            )
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 32f))
            // Both branches fill the width with v2_2.d(modifier, 1.0f) and are bracketed by a0
            // with their own integer key and q(false), so the placeholder and the button never
            // share a key.
            if (isLoading) {
                composerImpl.a0(744536557)
                SellScreenComponents.loadingPlaceholder(v2_2.d(modifier, 1.0f), composerImpl, 6)
                composerImpl.q(false)
            } else {
                composerImpl.a0(744642236)
                val buttonModifier = v2_2.d(modifier, 1.0f)
                val buttonContent = SellScreenComponents.actionButtonContent
                ButtonComponents.primaryButton(
                    onAction, buttonModifier, false, null, null, null, buttonContent, composerImpl, 1572912, 60
                )
                composerImpl.q(false)
            }
            // Copying the prices to locals lets the null check hold for the card arguments. The
            // 24f element and the price card appear only when both bounds exist; for example,
            // minPrice = 10.0 with maxPrice = null shows no card and emits only the empty keyed
            // pair.
            val min = minPrice
            val max = maxPrice
            if (min != null && max != null) {
                composerImpl.a0(745078716)
                androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, 24f))
                CardComponents.contentCard(
                    null, null, null, 0.0f, 0.0f, 0.0f, null, 0L,
                    v1.j_2.d(-887687217, true, PriceRangeContent(max, currency, min, serviceFee), composerImpl),
                    composerImpl, 100663296, 255
                )
                composerImpl.q(false)
            } else {
                composerImpl.a0(746691274)
                composerImpl.q(false)
            }
            val sectionSpacing = 24f
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, sectionSpacing))
            // The info card content receives title, onHelp, helpText and onLearnMore, so onHelp
            // fires from both this card and the help tile below.
            CardComponents.contentCard(
                null, null, null, 0.0f, 0.0f, 0.0f, null, 0L,
                v1.j_2.d(
                    -2029098115, true,
                    androidx.compose.foundation.text.contextmenu.provider.d_2(4, title, onHelp, helpText, onLearnMore),
                    composerImpl
                ),
                composerImpl, 100663296, 255
            )
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, sectionSpacing))
            val actionsLabel = t_2.i(StringResources2.actionsLabel.value as a0_2, composerImpl, 0)
            val labelStyle = SellComponents.labelStyle(composerImpl.k(typographyLocal) as pc_2)
            cb_2.b(
                actionsLabel,
                androidx.compose.foundation.layout.g_2.D(v2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, spacing, 7),
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 48, 0, 131068
            )
            val rowModifier = v2_2.d(modifier, 1.0f)
            // The row spaces its children by spacing and aligns them with c_2.j. Its node is built
            // in the same order as the column's, except that the key hash and applyKeyHash go
            // through a single com.stripe.bbpos.sdk.a_2.q call.
            val rowPolicy = o2_2.a(
                androidx.compose.foundation.layout.m.g(spacing), androidx.compose.ui.c_2.j, composerImpl, 6
            )
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val materializedRow = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.j_2.x(composerImpl, rowLocals, setLocals)
            com.stripe.bbpos.sdk.a_2.q(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            androidx.compose.runtime.j_2.x(composerImpl, materializedRow, setModifier)
            val helpIcon = DrawableResources.helpIcon.value as d_2
            val helpLabel = t_2.i(StringResources2.helpLabel.value as a0_2, composerImpl, 0)
            val rowScope = s2_2.a
            // Each of the three tiles gets rowScope.b(modifier, 1.0f, true) with identical
            // arguments and the same trailing flags 0 and 16.
            SellScreenComponents.actionTile(
                helpIcon, helpLabel, onHelp, rowScope.b(modifier, 1.0f, true), false, composerImpl, 0, 16
            )
            val doneIcon = DrawableResources.doneIcon()
            val doneLabel = t_2.i(StringResources2.doneLabel.value as a0_2, composerImpl, 0)
            val doneModifier = rowScope.b(modifier, 1.0f, true)
            SellScreenComponents.actionTile(doneIcon, doneLabel, onDone, doneModifier, false, composerImpl, 0, 16)
            val cancelIcon = DrawableResources.cancelIcon()
            val cancelLabel = t_2.i(StringResources2.cancelLabel.value as a0_2, composerImpl, 0)
            val cancelModifier = rowScope.b(modifier, 1.0f, true)
            SellScreenComponents.actionTile(
                cancelIcon, cancelLabel, onCancel, cancelModifier, false, composerImpl, 0, 16
            )
            // The first q(true) pairs with the row's e0 and the second with the column's. The 24f
            // element between them therefore lands in the column, below the row.
            composerImpl.q(true)
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifier, sectionSpacing))
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        return Unit
    }
}
