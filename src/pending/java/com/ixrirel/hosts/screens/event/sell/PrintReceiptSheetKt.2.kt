package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.m
import com.ixrirel.hosts.networking.CustomSalesTax
import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.PackageSummaryItem
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.util.AppUtils
import designsystem.AppColors
import designsystem.ColorSchemes
import designsystem.TextStyles
import app.resources.ButtonStrings
import app.resources.StringResources
import app.ticketing.IncludedItem
import app.ticketing.IncludedItemsConfig
import app.ticketing.TicketComposables

fun LineItemRow(item: SummaryLineItem, currency: String, getQuantity: (String?) -> Int?, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1845208277)
    // Changed flags decide whether this call can be skipped on recomposition
    var dirty = (if (r.g(item)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.g(currency)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.i(getQuantity)) 256 else 128)
    }
    // The body is skipped only when item, currency and getQuantity are all reported unchanged
    // (0x92 pattern) and recomposition is not forced by bit 0.
    if (r.R(dirty and 1, (dirty and 0x93) != 146)) {
        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.g(8f),
            androidx.compose.ui.c_2.m, r, 6)
        val columnHash = java.lang.Long.hashCode(r.T)
        val columnLocals = r.m()
        val modifier = androidx.compose.ui.m.a
        val columnModifier = androidx.compose.ui.a_2.c(r, modifier)
        val factory = androidx.compose.ui.node.f_2.b
        r.e0()
        // While inserting, a new layout node is created from the factory. Otherwise the existing
        // node is reused.
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        val setPolicy = androidx.compose.ui.node.f_2.f
        // Policy, locals, compositional hash, density and modifier are written to the node in this
        // order on each pass, so the reused node reflects the current values.
        androidx.compose.runtime.j_2.x(r, columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(r, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(r, columnHash, setHash)
        val applyDensity = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(r, applyDensity)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(r, columnModifier, setModifier)
        // The row fills the width and has 4 of bottom padding only; the trailing 7 leaves the
        // other three sides at their defaults.
        val rowPadding = androidx.compose.foundation.layout.g_2.D(v2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
            4f, 7)
        val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g, androidx.compose.ui.c_2.k, r, 54)
        val rowHash = java.lang.Long.hashCode(r.T)
        val rowLocals = r.m()
        val rowModifier = androidx.compose.ui.a_2.c(r, rowPadding)
        r.e0()
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        androidx.compose.runtime.j_2.x(r, rowPolicy, setPolicy)
        androidx.compose.runtime.j_2.x(r, rowLocals, setLocals)
        androidx.compose.runtime.j_2.m(r, rowHash, setHash)
        androidx.compose.runtime.j_2.t(r, applyDensity)
        androidx.compose.runtime.j_2.x(r, rowModifier, setModifier)
        val label = org.jetbrains.compose.resources.t_2.i(
            StringResources.listed.value as org.jetbrains.compose.resources.a0_2, r, 0)
        val typographyLocal = rc_2.a
        val labelStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        val colorSchemeLocal = androidx.compose.material3.s1_2.a
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        val textColor = AppColors.TEXT
        cb_2.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, r, 0, 0, 131066)
        // The price is rendered both in this header row and again inside the ticket row below.
        val price = AppUtils.formatAmount(currency, item.price, true)
        val priceStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        cb_2.b(price, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, r, 0, 0, 131066)
        // This closes the header row. The column stays open for the ticket row.
        r.q(true)
        TicketComposables.drawTicketRow(item.name, AppUtils.formatAmount(currency, item.price, true), null, 0L, 0L, null, null,
            null, v1.j_2.d(-225943145, true, { rowContentModifier: androidx.compose.ui.p_2, content: m, _: Int ->
                EventDateRow(rowContentModifier, item, getQuantity, content, 8)
            }, r), r, 100663296, 252)
        r.q(true)
    } else {
        r.U()
    }
    // A scope is present only if this call read state. It is rebuilt with changed or 1 so a
    // restart always recomposes the body.
    val scope = r.t()
    if (scope != null) {
        // The restart lambda reuses the original arguments, so a restart redraws the same item.
        scope.d = { restart: m, _: Int ->
            LineItemRow(item, currency, getQuantity, restart, changed or 1)
        }
    }
}

fun SummaryItemsSection(title: String, total: Double, items: List<SummaryLineItem>, packages: List<PackageSummaryItem>, currency: String, nodes: List<Listing>, getQuantity: (String?) -> Int?, onQuantityChange: (Int, Any) -> Unit, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1698231124)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (r.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.c(total)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.i(items)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (r.i(packages)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (r.g(currency)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (r.i(nodes)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (r.i(getQuantity)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (r.i(onQuantityChange)) 8388608 else 4194304)
    }
    // The mask 0x492493 checks the low bit of every parameter's slot. Equality with 4793490 means
    // every parameter is unchanged, and only then may the body be skipped.
    if (r.R(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.g(8f),
            androidx.compose.ui.c_2.m, r, 6)
        val columnHash = java.lang.Long.hashCode(r.T)
        val columnLocals = r.m()
        val modifier = androidx.compose.ui.m.a
        val columnModifier = androidx.compose.ui.a_2.c(r, modifier)
        val factory = androidx.compose.ui.node.f_2.b
        r.e0()
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        val setPolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(r, columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(r, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(r, columnHash, setHash)
        val applyDensity = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(r, applyDensity)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(r, columnModifier, setModifier)
        val rowPadding = androidx.compose.foundation.layout.g_2.D(v2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
            4f, 7)
        val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g, androidx.compose.ui.c_2.k, r, 54)
        val rowHash = java.lang.Long.hashCode(r.T)
        val rowLocals = r.m()
        val rowModifier = androidx.compose.ui.a_2.c(r, rowPadding)
        r.e0()
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        androidx.compose.runtime.j_2.x(r, rowPolicy, setPolicy)
        androidx.compose.runtime.j_2.x(r, rowLocals, setLocals)
        androidx.compose.runtime.j_2.m(r, rowHash, setHash)
        androidx.compose.runtime.j_2.t(r, applyDensity)
        androidx.compose.runtime.j_2.x(r, rowModifier, setModifier)
        val typographyLocal = rc_2.a
        val titleStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        val colorSchemeLocal = androidx.compose.material3.s1_2.a
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        val textColor = AppColors.TEXT
        // Passing dirty and 0xe hands the title's change bits to Text, which lets it skip when the
        // title is unchanged.
        cb_2.b(title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, r, dirty and 0xe, 0, 131066)
        val totalText = AppUtils.formatAmount(currency, total, true)
        val totalStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        cb_2.b(totalText, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, r, 0, 0, 131066)
        r.q(true)
        // The loop runs inside its own group so a changing item count does not disturb the slots
        // of the package loop that follows.
        r.a0(-1813154096)
        for (item in items) {
            // A null from getQuantity means no local edit exists for this type, so the quantity
            // from the summary is shown.
            val currentQuantity = getQuantity(item.typeId) ?: item.quantity
            val node = findNodeByName(item.typeId, nodes)
            TicketComposables.drawTicketRow(item.name, AppUtils.formatAmount(currency, item.price, true), null, 0L, 0L, null,
                null, null,
                v1.j_2.d(666030402, true, { rowContentModifier: androidx.compose.ui.p_2, content: m, _: Int ->
                    QuantityStepper(rowContentModifier, node, currentQuantity,
                        { newQuantity: Int -> onQuantityChange(newQuantity, item) }, content, 0)
                }, r), r,
                100663296, 252)
        }
        r.q(false)
        // The package loop gets a separate group key from the item loop, so both lists can grow or
        // shrink independently.
        r.a0(-1813126688)
        for (pkg in packages) {
            // Packages follow the same rule: a locally edited quantity wins, otherwise the
            // summary's quantity is used.
            val currentQuantity = getQuantity(pkg.typeId) ?: pkg.quantity
            val node = findNodeByName(pkg.typeId, nodes)
            val name = pkg.name
            val price = AppUtils.formatAmount(currency, pkg.price, true)
            // Each ticket bundled in the package is listed by its quantity and name under the
            // package row.
            val includedItems = pkg.tickets.map { ticket: SummaryLineItem -> IncludedItem(ticket.quantity, ticket.name) }
            val includedColor = (r.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).I
            TicketComposables.drawTicketRow(name, price, null, 0L, 0L, null, IncludedItemsConfig(includedColor, includedItems, false), null,
                v1.j_2.d(521402059, true, { rowContentModifier: androidx.compose.ui.p_2, content: m, _: Int ->
                    QuantityStepper(rowContentModifier, node, currentQuantity,
                        { newQuantity: Int -> onQuantityChange(newQuantity, pkg) }, content, 0)
                }, r), r,
                100663296, 188)
        }
        r.q(false)
        r.q(true)
    } else {
        r.U()
    }
    val scope = r.t()
    if (scope != null) {
        scope.d = { restart: m, _: Int ->
            SummaryItemsSection(title, total, items, packages, currency, nodes, getQuantity, onQuantityChange, restart, changed or 1)
        }
    }
}

fun SummaryRow(label: String, value: String, emphasise: Boolean, composer: m, changed: Int, defaults: Int) {
    var emphasiseValue = emphasise
    val r = composer as androidx.compose.runtime.r_2
    r.c0(47473415)
    // Each parameter occupies three bits of the changed flags: label in bits 1 to 3, value in bits
    // 4 to 6, and emphasise in bits 7 to 9. Bit 0 forces recomposition.
    var dirty = (if (r.g(label)) 4 else 2) or changed or (if (r.g(value)) 32 else 16)
    // Bit 4 of defaults means the caller left emphasise at its default
    val emphasiseDefaulted = defaults and 4
    // When emphasise is defaulted, its three change bits are forced to 0x180 (static), so the
    // passed value never triggers recomposition.
    if (emphasiseDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.h(emphasiseValue)) 256 else 128)
    }
    if (r.R(dirty and 1, (dirty and 0x93) != 146)) {
        // A defaulted emphasise resolves to true, whatever value the caller supplied.
        if (emphasiseDefaulted != 0) {
            emphasiseValue = true
        }
        val rowPadding = v2_2.d(androidx.compose.ui.m.a, 1.0f)
        val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g, androidx.compose.ui.c_2.k, r, 54)
        val rowHash = java.lang.Long.hashCode(r.T)
        val rowLocals = r.m()
        val rowModifier = androidx.compose.ui.a_2.c(r, rowPadding)
        val factory = androidx.compose.ui.node.f_2.b
        r.e0()
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        androidx.compose.runtime.j_2.x(r, rowPolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(r, rowLocals, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(r, rowHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(r, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(r, rowModifier, androidx.compose.ui.node.f_2.d)
        val labelStyle: p2.r0_2
        if (emphasiseValue) {
            r.a0(-138374313)
            labelStyle = TextStyles.emphasised(r.k(rc_2.a) as pc_2)
            r.q(false)
        } else {
            r.a0(-138372179)
            labelStyle = (r.k(rc_2.a) as pc_2).k
            r.q(false)
        }
        val colorSchemeLocal = androidx.compose.material3.s1_2.a
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        val textColor = AppColors.TEXT
        cb_2.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, r, dirty and 0xe, 0, 131066)
        val valueStyle = (r.k(rc_2.a) as pc_2).k
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        // Shifting right by 3 moves the value parameter's change bits into the first slot, which
        // is where the Text call expects its text's bits.
        cb_2.b(value, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, r, (dirty shr 3) and 0xe, 0, 131066)
        r.q(true)
    } else {
        r.U()
    }
    val scope = r.t()
    if (scope != null) {
        // The resolved emphasise is captured for the restart lambda. Because defaults is passed
        // along as well, a restart resolves it the same way again.
        val restartEmphasise = emphasiseValue
        scope.d = { restart: m, _: Int ->
            SummaryRow(label, value, restartEmphasise, restart, changed or 1, defaults)
        }
    }
}

fun OrderSummarySection(summary: OrderSummary, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1435191821)
    val dirty = (if (r.i(summary)) 4 else 2) or changed
    // The body is skipped only when summary is known unchanged and bit 0 does not force
    // recomposition.
    if (r.R(dirty and 1, (dirty and 3) != 2)) {
        val spacing = androidx.compose.foundation.layout.m.g(8f)
        val padding = 16f
        val modifier = androidx.compose.ui.m.a
        // The column has 16 of vertical padding and no horizontal padding.
        val columnPadding = androidx.compose.foundation.layout.g_2.B(modifier, 0.0f, padding, 1)
        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(spacing,
            androidx.compose.ui.c_2.m, r, 6)
        val columnHash = java.lang.Long.hashCode(r.T)
        val columnLocals = r.m()
        val columnModifier = androidx.compose.ui.a_2.c(r, columnPadding)
        val factory = androidx.compose.ui.node.f_2.b
        r.e0()
        if (r.S) {
            r.l(factory)
        } else {
            r.o0()
        }
        androidx.compose.runtime.j_2.x(r, columnPolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(r, columnLocals, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(r, columnHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(r, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(r, columnModifier, androidx.compose.ui.node.f_2.d)
        val subtotalLabel = org.jetbrains.compose.resources.t_2.i(
            ButtonStrings.subtotal.value as org.jetbrains.compose.resources.a0_2, r, 0)
        // Passing 4 as defaults marks emphasise as defaulted. SummaryRow then ignores the false
        // given here and renders this row emphasised.
        SummaryRow(subtotalLabel, AppUtils.formatAmount(summary.currency, summary.subtotal, true), false, r, 0, 4)
        // The discount row is shown only for a positive discount. It is shown with a leading
        // minus, so 5.0 becomes "-" followed by the formatted 5.0.
        if (summary.discount > 0.0) {
            r.a0(1544890963)
            val discountLabel = org.jetbrains.compose.resources.t_2.i(
                ButtonStrings.discount.value as org.jetbrains.compose.resources.a0_2, r, 0)
            SummaryRow(discountLabel, "-" + AppUtils.formatAmount(summary.currency, summary.discount, true), false, r, 0, 4)
            r.q(false)
        } else {
            // An empty group on the no-discount path keeps the group structure matching the
            // discount path across recompositions.
            r.a0(1545092773)
            r.q(false)
        }
        val bookingFeesLabel = org.jetbrains.compose.resources.t_2.i(
            ButtonStrings.bookingFees.value as org.jetbrains.compose.resources.a0_2, r, 0)
        SummaryRow(bookingFeesLabel, AppUtils.formatAmount(summary.currency, summary.bookingFees, true), false, r, 0, 4)
        // The sales tax row appears only when a custom tax exists and its total is above zero. A
        // zero or negative total hides it.
        val salesTax: CustomSalesTax? = summary.customSalesTax?.takeIf { it.total > 0.0 }
        if (salesTax == null) {
            // Both branches open and close a group with distinct keys, so the slot table stays
            // aligned whether or not the sales tax row appears.
            r.a0(1545365913)
            r.q(false)
        } else {
            r.a0(1545365914)
            // A tax with no name falls back to the literal "Sales tax" label.
            val name: String = salesTax.name ?: "Sales tax"
            SummaryRow(name, AppUtils.formatAmount(summary.currency, salesTax.total, true), false, r, 0, 4)
            r.q(false)
        }
        val noPadding = 0f
        // The divider has 16 above and below it, separating the fee rows from the total.
        androidx.compose.material3.u0_2.i(androidx.compose.foundation.layout.g_2.C(modifier, noPadding, padding, noPadding, padding), 0.0f, 0L,
            r, 6, 6)
        val totalLabel = org.jetbrains.compose.resources.t_2.i(
            ButtonStrings.total.value as org.jetbrains.compose.resources.a0_2, r, 0)
        // The total comes from summary.total. Subtotal, discount, fees and tax are not added up
        // here.
        SummaryRow(totalLabel, AppUtils.formatAmount(summary.currency, summary.total, true), false, r, 0, 4)
        // The tax label is a formatted resource with the tax name as its single argument.
        val taxLabel = org.jetbrains.compose.resources.t_2.j(
            ButtonStrings.tax.value as org.jetbrains.compose.resources.a0_2, arrayOf<Any?>(summary.taxName), r)
        // Here defaults is 0 and changed is 384 (0x180), so emphasise stays false and is treated
        // as static. The tax row is therefore the only unemphasised row in this section.
        SummaryRow(taxLabel, AppUtils.formatAmount(summary.currency, summary.tax, true), false, r, 384, 0)
        r.q(true)
    } else {
        r.U()
    }
    val scope = r.t()
    if (scope != null) {
        scope.d = { restart: m, _: Int ->
            OrderSummarySection(summary, restart, changed or 1)
        }
    }
}
