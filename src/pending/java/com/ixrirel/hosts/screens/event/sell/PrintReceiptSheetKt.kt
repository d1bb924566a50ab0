/*
 * Builds the sell flow's sheets: the payment amount and card-reader screens, terminal payment
 * status, order and line-item summaries with quantity steppers, buyer-detail and email forms, and
 * the receipt printing steps (receipt type, destination list, progress and result). Callers own
 * the payment, order and printer state and pass it in with callbacks, while these functions keep
 * only local UI state such as the selected reader, form fields and validation results.
 * executePrint is the one non-UI step: it sends a receipt either to a full-page HTML print or to a
 * thermal printer, and reports back through a PrintResult callback. Some functions take an
 * explicit composer and a changed bit mask, build their layout nodes step by step and register a
 * lambda that calls them again with the same arguments. The three lateinit button contents must be
 * assigned before ResultStep or PrinterList renders.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.resources.ButtonStrings
import app.resources.StringResourceKeys
import com.ixrirel.hosts.models.CardPaymentMethod
import com.ixrirel.hosts.models.ErrorState2
import com.ixrirel.hosts.models.PaymentStateSuccess
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.UiEventMarker
import com.ixrirel.hosts.services.stripe.DiscoveredReaders
import com.ixrirel.hosts.services.stripe.DiscoveringReaders
import com.ixrirel.hosts.services.stripe.ReaderDiscoveryError
import com.ixrirel.hosts.services.stripe.StripeMarker
import org.jetbrains.compose.resources.stringResource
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
import app.resources.StringResources
import app.ticketing.IncludedItem
import app.ticketing.IncludedItemsConfig
import app.ticketing.TicketComposables
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.ErrorResult
import com.ixrirel.hosts.models.ErrorState
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.models.ScreenStateMarker
import com.ixrirel.hosts.models.SignInSuccess2
import com.ixrirel.hosts.models.StateMarker
import com.ixrirel.hosts.models.SuccessState
import com.ixrirel.hosts.models.UtsAuthService
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.Failed
import com.ixrirel.hosts.services.Success
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintError
import com.ixrirel.hosts.services.printing.PrintFormatter
import com.ixrirel.hosts.services.printing.PrintOutputFormat
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintSuccess
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.ActionButton
import com.ixrirel.hosts.ui.components.ErrorContent
import com.ixrirel.hosts.util.formatCurrency
import resources.Res
import resources.cancel
import resources.close
import resources.payment_failed
import resources.retry
import resources.waiting_for_reader_code
import theme.statusTitle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.Sealed
import com.ixrirel.hosts.ui.components.BadgedItem
import com.ixrirel.hosts.ui.components.BadgedLayout
import com.ixrirel.hosts.ui.components.Tag
import com.ixrirel.hosts.ui.components.TagColor
import indicators.DotSeparator
import resources.back
import resources.email
import resources.first_name
import resources.last_name
import resources.mark_as_printed
import resources.next
import resources.phone
import resources.section_header
import resources.sell_buyer_opt_in_organiser
import resources.sell_buyer_opt_in_platform
import resources.send_receipt_again
import resources.skip
import resources.status_scheduled
import theme.DefaultTheme
import theme.bodyHighlight
import validation.FormValidator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.ui.components.AlertMessage
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.util.formatMoney
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import app.resources.error_title
import app.resources.form_field_label
import app.resources.ic_check_in
import app.resources.ic_receipt
import app.resources.ic_tick_ring
import app.resources.no_results_message
import app.resources.no_results_title
import app.resources.search_error_message
import app.resources.search_error_title
import com.ixrirel.hosts.ui.components.AmountInputFields
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.TagComponents
import org.jetbrains.compose.resources.DrawableResource
import theme.actionLabel
import theme.appColors
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.Color
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.ui.components.LabeledButton
import resources.print_destination_edit
import resources.print_destination_remove
import resources.print_progress_destination
import resources.print_progress_detail
import resources.print_progress_no_destination
import resources.print_progress_title
import resources.printing_title
import resources.printing_to_destination
import resources.status_success
import theme.AppPalette
import theme.SelectedBackground
import theme.SelectedBorder
import theme.sheetTitle
import theme.subtleText
import androidx.compose.material3.l8_2
import com.ixrirel.hosts.screens.event.ReceiptTypeOptionContent
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.ui.components.OptionCard
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton
import resources.Drawables
import resources.Strings
import androidx.compose.material.h2_2
import androidx.compose.material3.b9_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.f3_2
import com.ixrirel.hosts.ui.components.InputFields
import com.ixrirel.hosts.ui.components.SellComponents
import app.resources.StringResources2
import app.resources.StringResources3
import theme.TypographyStyles
import validation.EmailValidator
import validation.ValidationResult

/**
 * Reduces eventMarker to two flags once per composition and shares them between both bars. Only
 * the body gets the amount, the subtitle and the Scaffold padding; onClick goes to both bars and
 * onDismiss only to the bottom bar.
 */
@Composable
internal fun AmountSummary(
    eventMarker: UiEventMarker,
    amount: Double,
    subtitle: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title = stringResource(ButtonStrings.amountSummaryTitle.value)
    val isSuccess = eventMarker is PaymentStateSuccess
    // A marker that is none of PaymentStateSuccess, ErrorState2 or CardPaymentMethod leaves both
    // flags false, and both bars get false.
    val isErrorOrCardPayment = eventMarker is ErrorState2 || eventMarker is CardPaymentMethod
    Scaffold(
        topBar = {
            AmountSummaryTopBar(title, onClick, isErrorOrCardPayment)
        },
        bottomBar = {
            AmountSummaryBottomBar(isSuccess, onClick, isErrorOrCardPayment, onDismiss)
        },
    ) { padding ->
        AmountSummaryContent(eventMarker, amount, subtitle, padding)
    }
}

/**
 * Shows the reader picker for the Terminal or Tap to Pay method. It gets its reader list and error
 * from the discovery state, titles the sheet by method, and shares one remembered reader selection
 * between the bottom bar and the content.
 */
@Composable
internal fun TerminalMethodSection(
    method: StripeTerminalMethod,
    state: StripeMarker,
    eventMarker: UiEventMarker,
    amount: Double,
    subtitle: String,
    ready: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onSelect: (readerId: String?) -> Unit,
) {
    // The same state object goes to both the bottom bar and the content, so a reader chosen in the
    // content is visible to the bar. It starts as null, meaning no reader has been picked, and it
    // lasts across recompositions.
    val selectedReader = remember { mutableStateOf<Any?>(null) }
    // Readers come from a finished discovery first, then from one still running.
    val readers = (state as? DiscoveredReaders)?.readers
        ?: (state as? DiscoveringReaders)?.readers
        ?: emptyList()
    // Only a ReaderDiscoveryError gives a message. Every other discovery state gives null, and the
    // bar and the content receive that null as is.
    val errorMessage = (state as? ReaderDiscoveryError)?.message
    // The when covers both StripeTerminalMethod values, so every method gets a title.
    val title = when (method) {
        StripeTerminalMethod.TERMINAL -> stringResource(ButtonStrings.terminalTitle.value)
        StripeTerminalMethod.TAP_TO_PAY ->
            // Platform name is fixed at build time for this target.
            if ("android" == "ios") {
                stringResource(StringResourceKeys.tapToPayTitleIos.value)
            } else {
                stringResource(StringResourceKeys.tapToPayTitle.value)
            }
    }
    Scaffold(
        topBar = {
            TerminalSheetTopBar(title, onPrimary, eventMarker)
        },
        bottomBar = {
            TerminalSheetBottomBar(errorMessage, eventMarker, state, onPrimary, onSecondary, selectedReader)
        },
    ) {
        TerminalSheetContent(
            ready,
            state,
            method,
            onSecondary,
            readers,
            errorMessage,
            onSelect,
            eventMarker,
            amount,
            subtitle,
            selectedReader,
        )
    }
}

/**
 * Renders one summary line. A header row shows the listed label and the formatted price, and below
 * it a ticket row repeats the item name and price, with EventDateRow in its content slot. The
 * caller supplies the composer and the changed mask.
 */
fun LineItemRow(item: SummaryLineItem, currency: String, getQuantity: (String?) -> Int?, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1845208277)
    // Changed flags decide whether this call can be skipped on recomposition
    var dirty = (if (r.g(item)) 4 else 2) or changed
    // Each parameter owns a three-bit group in dirty. The item group takes 4 when the composer
    // check on item is true and 2 otherwise. Currency takes 32 or 16 and getQuantity takes 256 or
    // 128, but these two are checked only when the caller left their group empty in changed.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.g(currency)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.i(getQuantity)) 256 else 128)
    }
    // The mask 0x93 (147) keeps bit 0 and the low bit of each group (2, 16, 128). It equals 146
    // only when bit 0 is clear and all three groups hold their low value. Example: changed 0 with
    // every check false gives 2 | 16 | 128 = 146, so the second argument is false. If the item
    // check is true, the group holds 4 instead of 2, the masked value is 144, and the argument is
    // true.
    if (r.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The outer column spaces its children by 8. The setter calls that follow give the node
        // its measure policy, locals, key hash and modifier, each paired with its own f_2 setter.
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
        // The header row fills the width, and rowPadding adds the 4f padding value to it, which
        // separates the row from the ticket row below.
        val rowPadding = androidx.compose.foundation.layout.g_2.D(v2_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
            4f, 7)
        // The row policy and its node set-up repeat the column's steps, reusing the same factory
        // and the same setter values.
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
        // The listed label comes from a string resource. Both texts use the body style and
        // AppColors.TEXT.
        val label = org.jetbrains.compose.resources.t_2.i(
            StringResources.listed.value as org.jetbrains.compose.resources.a0_2, r, 0)
        val typographyLocal = rc_2.a
        val labelStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        val colorSchemeLocal = androidx.compose.material3.s1_2.a
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        val textColor = AppColors.TEXT
        cb_2.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, r, 0, 0, 131066)
        // The price is formatted from the currency code and item.price. The same call is made
        // again for the ticket row below, so both places show the same text.
        val price = AppUtils.formatAmount(currency, item.price, true)
        val priceStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        cb_2.b(price, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, r, 0, 0, 131066)
        r.q(true)
        // The ticket row draws item.name and the price. Its content lambda passes the row
        // modifier, the item and getQuantity to EventDateRow, so the quantity shown there comes
        // from the caller's lookup.
        TicketComposables.drawTicketRow(item.name, AppUtils.formatAmount(currency, item.price, true), null, 0L, 0L, null, null,
            null, v1.j_2.d(-225943145, true, { rowContentModifier: androidx.compose.ui.p_2, content: m, _: Int ->
                EventDateRow(rowContentModifier, item, getQuantity, content, 8)
            }, r), r, 100663296, 252)
        r.q(true)
    } else {
        r.U()
    }
    // Stores a lambda that calls LineItemRow again with the same item, currency and getQuantity,
    // with bit 0 of changed set. Nothing is stored when r.t() returns null.
    val scope = r.t()
    if (scope != null) {
        scope.d = { restart: m, _: Int ->
            LineItemRow(item, currency, getQuantity, restart, changed or 1)
        }
    }
}

/**
 * Renders a section header with a title and a formatted total, then one ticket row per line item
 * and one per package. Each row has a QuantityStepper that reports changes through
 * onQuantityChange, together with the entry it belongs to.
 */
fun SummaryItemsSection(title: String, total: Double, items: List<SummaryLineItem>, packages: List<PackageSummaryItem>, currency: String, nodes: List<Listing>, getQuantity: (String?) -> Int?, onQuantityChange: (Int, Any) -> Unit, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1698231124)
    var dirty: Int
    // Each of the eight parameters has a three-bit group, with the high and low values in this
    // order: title 4/2, total 32/16, items 256/128, packages 2048/1024, currency 16384/8192, nodes
    // 131072/65536, getQuantity 1048576/524288, onQuantityChange 8388608/4194304. A group is
    // checked only when the caller left it at zero in changed.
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
    // The mask 0x492493 keeps bit 0 and the low bit of every group. 4793490 is the sum of all
    // eight low values (2+16+128+1024+8192+65536+524288+4194304). Any parameter whose check was
    // true adds its high value instead, the masked sum no longer matches, and the second argument
    // becomes true.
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
        // dirty and 0xe passes title's own group through as the text call's changed value.
        cb_2.b(title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, r, dirty and 0xe, 0, 131066)
        // The total uses the same currency formatting as the item prices, so the header and the
        // rows match.
        val totalText = AppUtils.formatAmount(currency, total, true)
        val totalStyle = TextStyles.body(r.k(typographyLocal) as pc_2)
        ColorSchemes.textColor(r.k(colorSchemeLocal) as androidx.compose.material3.q1_2)
        cb_2.b(totalText, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, r, 0, 0, 131066)
        r.q(true)
        r.a0(-1813154096)
        // Items and packages each produce one row per entry in list order. An empty list produces
        // no rows, and the header still shows.
        for (item in items) {
            // A quantity from getQuantity overrides the summary's own, and null falls back to it.
            // Example: item.quantity 2 with getQuantity returning null shows 2, and with
            // getQuantity returning 5 shows 5.
            val currentQuantity = getQuantity(item.typeId) ?: item.quantity
            // The typeId is matched against listing descriptions. When nothing matches, the
            // stepper receives a null node.
            val node = findNodeByName(item.typeId, nodes)
            // The stepper callback sends the new quantity and the SummaryLineItem itself, so the
            // caller can tell item changes from package changes by the entry's type.
            TicketComposables.drawTicketRow(item.name, AppUtils.formatAmount(currency, item.price, true), null, 0L, 0L, null,
                null, null,
                v1.j_2.d(666030402, true, { rowContentModifier: androidx.compose.ui.p_2, content: m, _: Int ->
                    QuantityStepper(rowContentModifier, node, currentQuantity,
                        { newQuantity: Int -> onQuantityChange(newQuantity, item) }, content, 0)
                }, r), r,
                100663296, 252)
        }
        r.q(false)
        r.a0(-1813126688)
        for (pkg in packages) {
            // Packages use the same override-or-fallback rule for quantity and the same node
            // lookup by typeId as items.
            val currentQuantity = getQuantity(pkg.typeId) ?: pkg.quantity
            val node = findNodeByName(pkg.typeId, nodes)
            val name = pkg.name
            val price = AppUtils.formatAmount(currency, pkg.price, true)
            // Each ticket bundled in the package becomes an IncludedItem of its quantity and name,
            // in the order of pkg.tickets.
            val includedItems = pkg.tickets.map { ticket: SummaryLineItem -> IncludedItem(ticket.quantity, ticket.name) }
            val includedColor = (r.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).I
            // Unlike item rows, package rows pass an IncludedItemsConfig with the scheme colour
            // and the bundled tickets, so their contents are listed under the row.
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
    // The stored lambda calls SummaryItemsSection again with all eight arguments and with bit 0 of
    // changed set.
    val scope = r.t()
    if (scope != null) {
        scope.d = { restart: m, _: Int ->
            SummaryItemsSection(title, total, items, packages, currency, nodes, getQuantity, onQuantityChange, restart, changed or 1)
        }
    }
}

/**
 * Draws a label and a value in one full-width row. The emphasise flag picks the label style, and
 * the value always uses the same body style.
 */
fun SummaryRow(label: String, value: String, emphasise: Boolean, composer: m, changed: Int, defaults: Int) {
    var emphasiseValue = emphasise
    val r = composer as androidx.compose.runtime.r_2
    r.c0(47473415)
    var dirty = (if (r.g(label)) 4 else 2) or changed or (if (r.g(value)) 32 else 16)
    // Bit 4 of defaults means the caller left emphasise at its default
    val emphasiseDefaulted = defaults and 4
    if (emphasiseDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.h(emphasiseValue)) 256 else 128)
    }
    // The mask 0x93 checks label (2), value (16) and emphasise (128) against their low values, the
    // same way as in LineItemRow.
    if (r.R(dirty and 1, (dirty and 0x93) != 146)) {
        // Example: a call with (label, value, false, r, 0, 4) has emphasiseDefaulted set to 4. So
        // emphasiseValue becomes true and the label uses TextStyles.emphasised, even though false
        // was passed.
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
        // The emphasised label gets TextStyles.emphasised, and a plain label gets the same
        // typography field that the value uses.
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
        // (dirty shr 3) and 0xe moves value's group (bits 4 to 6) into the lowest three bits for
        // the text call.
        cb_2.b(value, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, r, (dirty shr 3) and 0xe, 0, 131066)
        r.q(true)
    } else {
        r.U()
    }
    val scope = r.t()
    if (scope != null) {
        // The restart lambda captures emphasise after defaulting. defaults is passed on unchanged,
        // so the repeated call applies the default again and gets the same result.
        val restartEmphasise = emphasiseValue
        scope.d = { restart: m, _: Int ->
            SummaryRow(label, value, restartEmphasise, restart, changed or 1, defaults)
        }
    }
}

/**
 * Lists the order's money breakdown from an OrderSummary: subtotal, an optional discount, booking
 * fees, an optional custom sales tax, a divider, the total and a tax line. Every amount is
 * formatted with summary.currency.
 */
fun OrderSummarySection(summary: OrderSummary, composer: m, changed: Int) {
    val r = composer as androidx.compose.runtime.r_2
    r.c0(-1435191821)
    // summary is the only parameter. The mask 3 compares bit 0 and the low bit of its group
    // against 2.
    val dirty = (if (r.i(summary)) 4 else 2) or changed
    if (r.R(dirty and 1, (dirty and 3) != 2)) {
        val spacing = androidx.compose.foundation.layout.m.g(8f)
        val padding = 16f
        val modifier = androidx.compose.ui.m.a
        // The column gets the 16f padding value on one axis and stacks the rows with 8 spacing.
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
        // Defaults 4 makes SummaryRow ignore the false passed here and use its default of true. So
        // this row, and every later row passed the same way, gets the emphasised label style.
        SummaryRow(subtotalLabel, AppUtils.formatAmount(summary.currency, summary.subtotal, true), false, r, 0, 4)
        // The discount row appears only for a positive discount and gets a leading minus. Example:
        // a discount of 2.5 shows "-" followed by the formatted 2.5, while 0.0 or a negative value
        // hides the row.
        if (summary.discount > 0.0) {
            r.a0(1544890963)
            val discountLabel = org.jetbrains.compose.resources.t_2.i(
                ButtonStrings.discount.value as org.jetbrains.compose.resources.a0_2, r, 0)
            SummaryRow(discountLabel, "-" + AppUtils.formatAmount(summary.currency, summary.discount, true), false, r, 0, 4)
            r.q(false)
        } else {
            r.a0(1545092773)
            r.q(false)
        }
        val bookingFeesLabel = org.jetbrains.compose.resources.t_2.i(
            ButtonStrings.bookingFees.value as org.jetbrains.compose.resources.a0_2, r, 0)
        SummaryRow(bookingFeesLabel, AppUtils.formatAmount(summary.currency, summary.bookingFees, true), false, r, 0, 4)
        // A null customSalesTax, or one whose total is 0 or less, becomes null here and draws no
        // row. A tax with no name is labelled "Sales tax".
        val salesTax: CustomSalesTax? = summary.customSalesTax?.takeIf { it.total > 0.0 }
        if (salesTax == null) {
            r.a0(1545365913)
            r.q(false)
        } else {
            r.a0(1545365914)
            val name: String = salesTax.name ?: "Sales tax"
            SummaryRow(name, AppUtils.formatAmount(summary.currency, salesTax.total, true), false, r, 0, 4)
            r.q(false)
        }
        val noPadding = 0f
        // A divider separates the breakdown from the total. It is padded with noPadding and
        // padding on its sides.
        androidx.compose.material3.u0_2.i(androidx.compose.foundation.layout.g_2.C(modifier, noPadding, padding, noPadding, padding), 0.0f, 0L,
            r, 6, 6)
        val totalLabel = org.jetbrains.compose.resources.t_2.i(
            ButtonStrings.total.value as org.jetbrains.compose.resources.a0_2, r, 0)
        SummaryRow(totalLabel, AppUtils.formatAmount(summary.currency, summary.total, true), false, r, 0, 4)
        // The tax label comes from a format resource with summary.taxName as its single argument.
        val taxLabel = org.jetbrains.compose.resources.t_2.j(
            ButtonStrings.tax.value as org.jetbrains.compose.resources.a0_2, arrayOf<Any?>(summary.taxName), r)
        // Changed 384 (0x180) presets emphasise's group, and defaults 0 keeps the false that is
        // passed. This makes the tax row the only row in this section with the plain label style.
        SummaryRow(taxLabel, AppUtils.formatAmount(summary.currency, summary.tax, true), false, r, 384, 0)
        r.q(true)
    } else {
        r.U()
    }
    // The restart lambda calls OrderSummarySection again with the same summary and with bit 0 of
    // changed set.
    val scope = r.t()
    if (scope != null) {
        scope.d = { restart: m, _: Int ->
            OrderSummarySection(summary, restart, changed or 1)
        }
    }
}

/**
 * Shows the in-person payment state in a weighted centre box, with an optional action button below
 * it. Waiting, processing and error statuses each have their own content.
 */
@Composable
fun TerminalStatusView(
    status: ScreenStateMarker,
    amount: Double,
    currency: String,
    terminalId: String,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Only these three statuses fill the box. Any other status leaves it empty, and the
            // button below still shows.
            when (status) {
                is UtsAuthService -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.q)
                        Spacer(modifier = Modifier.height(16.dp))
                        // The waiting text has terminalId formatted into the resource, and the
                        // amount is shown below it in the given currency.
                        Text(
                            text = stringResource(Res.string.waiting_for_reader_code, terminalId),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.statusTitle,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = formatCurrency(currency, amount, true),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.k,
                        )
                    }
                }

                is SignInSuccess2 -> {
                    // SignInSuccess2 shows only a spinner. The check further down also hides the
                    // button for this status.
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.q)
                }

                is ErrorState -> {
                    ErrorContent(
                        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                        title = stringResource(Res.string.payment_failed),
                        message = status.message,
                    )
                }
            }
        }
        // No cancel button while the payment is in this state
        if (status !is SignInSuccess2) {
            ActionButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                // An ErrorState labels the button close and every other shown status labels it
                // cancel. Both labels call onCancel.
                Text(text = stringResource(if (status is ErrorState) Res.string.close else Res.string.cancel))
            }
        }
    }
}

/**
 * Wraps the amount, the terminal id and an optional note in a Scaffold with a close icon at the
 * top. The bottom action depends on whether the status is an error, a success or anything else.
 */
@Composable
fun TerminalErrorContent(
    status: StateMarker,
    amount: Double,
    currency: String,
    terminalId: String,
    note: String?,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    val isError = status is ErrorResult
    val isSuccess = status is SuccessState
    Scaffold(
        topBar = {
            IconButton(onClick = onCancel) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        bottomBar = {
            when {
                // Retry wins for an ErrorResult. Otherwise cancel shows unless the status is a
                // SuccessState, which leaves the bottom bar empty. The close icon calls onCancel
                // in every case.
                isError -> ActionButton(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(Res.string.retry))
                }

                !isSuccess -> ActionButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(Res.string.cancel))
                }
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = formatCurrency(currency, amount, true), style = MaterialTheme.typography.k)
            Text(text = terminalId)
            // A null note adds no line, so only the amount and the terminal id show.
            if (note != null) {
                Text(text = note)
            }
        }
    }
}

/**
 * Draws one ReceiptTypeOption for each ReceiptType, in the order the entries are declared, with 8
 * bottom padding on each.
 */
@Composable
fun printReceiptBox(
    selectedType: ReceiptType?,
    otherType: ReceiptType?,
    onSelect: (ReceiptType) -> Unit,
    onLongSelect: (ReceiptType) -> Unit,
) {
    for (receiptType in ReceiptType.entries) {
        // An option is selected when it equals selectedType and enabled only when it equals
        // otherType, so a null otherType disables every option. defaults 0 makes ReceiptTypeOption
        // use both enabled and trailingContent as passed.
        ReceiptTypeOption(
            type = receiptType,
            selected = selectedType == receiptType,
            onClick = remember(receiptType) { { onSelect(receiptType) } },
            modifier = androidx.compose.ui.p_2.of(Modifier.padding(bottom = 8.dp)),
            enabled = otherType == receiptType,
            trailingContent = remember(receiptType, onLongSelect) { { onLongSelect(receiptType) } },
            composer = androidx.compose.runtime.r_2.wrap(currentComposer),
            changed = 0,
            defaults = 0,
        )
    }
}

/**
 * Sends one receipt to a destination according to its output format. Full-page output fetches the
 * receipt HTML for the order and prints it, and thermal-roll output builds the receipt content
 * locally and passes it to the printer model.
 */
suspend fun executePrint(
    destination: PrintDestination,
    type: ReceiptType,
    orderId: String,
    boxOfficeService: BoxOfficeService,
    printFormatter: PrintFormatter,
    printerModel: PrinterModel,
    receiptModel: ReceiptModel,
    onResult: (PrintResult) -> Unit,
) {
    when (destination.outputFormat) {
        PrintOutputFormat.FULL_PAGE -> {
            // The flag sent with the receipt request is true only for RECEIPT_WITH_TICKET_QRS. A
            // Failed response is reported as a PrintError carrying its errorMessage, and printHtml
            // is not called.
            when (val result = boxOfficeService.getOrderReceipt(orderId, type == ReceiptType.RECEIPT_WITH_TICKET_QRS)) {
                is Success -> {
                    // PrintSuccess is reported only after printHtml returns. If printHtml throws,
                    // onResult is not called and the exception leaves this suspend function.
                    printFormatter.printHtml(result.html)
                    onResult(PrintSuccess)
                }

                is Failed -> onResult(PrintError(result.errorMessage))
            }
        }

        PrintOutputFormat.THERMAL_ROLL -> {
            // onResult is handed on to printToDestination, so for thermal output this function
            // never calls it itself.
            printerModel.printToDestination(destination, receiptModel.receiptHelper.buildReceiptContent(type), onResult)
        }
    }
}

/**
 * Recursively searches [nodes] for a [Listing] whose description equals [name],
 * descending into [Group] nodes. Returns null if no match is found.
 */
fun findNodeByName(name: String, nodes: List<Sealed>): Listing? {
    // The search is depth-first in list order: a node is tested before its children, and the first
    // match wins. A Group whose own description matches is not returned, but its children are
    // still searched. Example: for [Group "a" containing Listing "x", then Listing "x"], searching
    // "x" returns the Listing inside the group. An empty list returns null.
    for (node in nodes) {
        if (node.description == name && node is Listing) return node
        if (node is Group) {
            val found = findNodeByName(name, node.nodes)
            if (found != null) return found
        }
    }
    return null
}

/**
 * Buyer details form that collects first name, last name, email, phone and the mailing list opt-ins.
 *
 * Pre-fills fields from [details] if supplied.
 */
@Composable
fun CheckoutDetailsForm(
    details: CheckoutOrderDetails?,
    onBack: () -> Unit,
    onNext: (BuyerFormState?) -> Unit
) {
    // remember has no keys, so the fields are filled from details only on the first composition,
    // and a later details value is not applied. Null details, or null fields in it, start as empty
    // text with both opt-ins false.
    val formState = remember {
        mutableStateOf(
            BuyerFormState(
                firstName = TextFieldValue(details?.firstName ?: ""),
                lastName = TextFieldValue(details?.lastName ?: ""),
                email = TextFieldValue(details?.email ?: ""),
                phone = TextFieldValue(details?.mobile ?: ""),
                organiserOptIn = details?.organiserMailListOptIn ?: false,
                hostedOptIn = details?.ixrirelMailListOptIn ?: false
            )
        )
    }
    // The validator and the error text survive recomposition. The error text stays null until Next
    // is pressed.
    val validator = remember { FormValidator() }
    val errorState = remember { mutableStateOf<String?>(null) }

    Scaffold(
        modifier = g_2.s(Modifier),
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) {
                    Text(stringResource(Res.string.back))
                }
                // Skip passes null instead of the form state and runs no validation.
                TextButton(onClick = { onNext(null) }) {
                    Text(stringResource(Res.string.skip))
                }
            }
        },
        bottomBar = {
            Row(modifier = Modifier.padding(16.dp)) {
                TextButton(onClick = onBack) {
                    Text(stringResource(Res.string.back))
                }
                // Next validates the current form state. A non-null result is stored as the shown
                // error and blocks onNext. A null result clears any earlier error and hands the
                // state to onNext.
                Button(
                    onClick = {
                        val error = validator.validate(formState.value)
                        errorState.value = error
                        if (error == null) onNext(formState.value)
                    }
                ) {
                    Text(stringResource(Res.string.next))
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
        ) {
            // Each field writes back a copy of the whole state with one property changed, so the
            // other fields and the opt-ins keep their values.
            OutlinedTextField(
                value = formState.value.firstName,
                onValueChange = { formState.value = formState.value.copy(firstName = it) },
                label = { Text(stringResource(Res.string.first_name)) }
            )
            OutlinedTextField(
                value = formState.value.lastName,
                onValueChange = { formState.value = formState.value.copy(lastName = it) },
                label = { Text(stringResource(Res.string.last_name)) }
            )
            OutlinedTextField(
                value = formState.value.email,
                onValueChange = { formState.value = formState.value.copy(email = it) },
                label = { Text(stringResource(Res.string.email)) }
            )
            OutlinedTextField(
                value = formState.value.phone,
                onValueChange = { formState.value = formState.value.copy(phone = it) },
                label = { Text(stringResource(Res.string.phone)) }
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The two checkboxes update their own opt-in flag in the same way. Neither flag is
                // part of what the Next button needs to pass.
                Checkbox(
                    checked = formState.value.organiserOptIn,
                    onCheckedChange = { v ->
                        formState.value = formState.value.copy(organiserOptIn = v)
                    }
                )
                Text(stringResource(Res.string.sell_buyer_opt_in_organiser))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = formState.value.hostedOptIn,
                    onCheckedChange = { v ->
                        formState.value = formState.value.copy(hostedOptIn = v)
                    }
                )
                Text(stringResource(Res.string.sell_buyer_opt_in_platform))
            }
            // The error line appears only after a failed Next, and a later successful Next clears
            // it.
            errorState.value?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

/**
 * Rounded header row with a dot marker and a fixed title.
 */
@Composable
fun SectionHeader(modifier: Modifier) {
    val theme = DefaultTheme
    // clip comes before background, so the fill takes the 8 dp rounded shape, and the padding then
    // insets the dot and the title inside it.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(theme.colors.secondary)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DotSeparator()
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.section_header),
            modifier = Modifier.padding(vertical = 4.dp),
            color = theme.colors.selected,
            style = MaterialTheme.typography.bodyHighlight
        )
    }
}

/**
 * Action row shown on the summary screen.
 *
 * Shows a tag when [scheduled]. Offers [onPrintReceipt] only when it is provided and the
 * order is not scheduled, and [onResendEmail] when it is provided; the menu is hidden
 * when there are no actions.
 */
@Composable
fun DetailsActions(
    scheduled: Boolean,
    onPrintReceipt: (() -> Unit)?,
    onResendEmail: (() -> Unit)?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (scheduled) {
            Tag(
                text = stringResource(Res.string.status_scheduled),
                color = TagColor.INVERSE
            )
        }

        val badges = mutableListOf<BadgedItem>()

        // The print entry is added before the resend entry, so when both show they appear in that
        // order.
        if (!scheduled && onPrintReceipt != null) {
            badges += BadgedItem(
                title = stringResource(Res.string.mark_as_printed),
                onClick = onPrintReceipt
            )
        }
        if (onResendEmail != null) {
            badges += BadgedItem(
                title = stringResource(Res.string.send_receipt_again),
                onClick = onResendEmail
            )
        }

        val finalBadges = badges.toList()

        // Example: scheduled true with only onPrintReceipt given leaves the list empty, so the tag
        // shows without a menu icon.
        if (finalBadges.isNotEmpty()) {
            BadgedLayout(
                items = finalBadges,
            ) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the cash entered against the order total, with the change due when there is some. It also
 * shows an optional error alert and a Place Order button that is enabled only when enough cash is
 * entered and no order is being processed.
 */
@Composable
internal fun CashPaymentSection(
    cashEntered: String,
    total: Double,
    currency: String,
    isDisabled: Boolean,
    errorMessage: String?,
    onPlaceOrder: () -> Unit,
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    footer: @Composable BoxScope.() -> Unit = {},
) {
    // Text that does not parse as a Double, such as "12,50" with a comma decimal, counts as 0.0.
    val cashValue = cashEntered.toDoubleOrNull() ?: 0.0
    // Example: with a total of 12.5, "20" gives 7.5 change and enough cash; "12.5" gives 0 change,
    // so the change row is hidden but the button is enabled; "10" gives -2.5, which is raised to
    // 0, and the button is disabled.
    val change = (cashValue - total).coerceAtLeast(0.0)
    val sufficientCash = cashValue >= total

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth().then(contentModifier),
            contentAlignment = Alignment.Center,
        ) {
            // Cash entered, with the order total and any change due below it
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text =
                        formatMoney(
                            currency,
                            cashValue,
                            forceFractionDigits = true,
                        ),
                    style = MaterialTheme.typography.headlineMedium,
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(Res.string.total_due),
                        style = MaterialTheme.typography.labelLarge,
                        color = IxrirelColors.currentPalette.colorBlackShade70,
                    )
                    Text(
                        text =
                            formatMoney(
                                currency,
                                total,
                                forceFractionDigits = true,
                            ),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // The change row needs enough cash and a positive change, so an exact payment
                // shows no change line.
                if (sufficientCash && change > 0) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(Res.string.change_due),
                            style = MaterialTheme.typography.labelLarge,

                            color = IxrirelColors.currentPalette.colorBlackShade70,
                        )
                        Text(
                            text =
                                formatMoney(
                                    currency,
                                    change,
                                    forceFractionDigits = true,
                                ),
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                }
            }

            // footer is drawn last inside the weighted box, so it is laid out over the centred
            // amounts using the box's centre alignment.
            footer()
        }

        // The alert shows only for a non-null errorMessage and sits between the amounts and the
        // button.
        errorMessage?.let {
            AlertMessage(
                title = stringResource(Res.string.sell_payment_error),
                message = it,
                variant = AlertVariant.ERROR,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }

        // Place Order button
        OutlinedActionButton(
            onClick = onPlaceOrder,
            modifier = Modifier.fillMaxWidth(),
            enabled = sufficientCash && !isDisabled,
        ) {
            // While isDisabled is true, the button shows a small spinner and the processing label
            // and stays disabled whatever the cash amount.
            if (isDisabled) {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    strokeWidth = 2.dp,
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = stringResource(if (isDisabled) Res.string.action_processing else Res.string.sell_place_order),
            )
        }
    }
}

/**
 * Shows the chosen receipt type and the default printer, with a status mark for whether the
 * printer can be reached. It always ends with Print and Reprint buttons.
 */
@Composable
internal fun PrinterStatusSection(
    type: ReceiptType,
    printer: PrintDestination,
    status: DefaultPrinterStatus,
    onPrint: () -> Unit,
    onReprint: () -> Unit,
) {
    // The option is always selected, and its click does nothing, so it only tells which receipt
    // type will print.
    ReceiptTypeOption(
        type = type,
        selected = true,
        onClick = {},
        modifier = Modifier.padding(bottom = 8.dp),
    )
    HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp))

    // Trailing indicator for the default printer's reachability
    val statusIndicator: (@Composable () -> Unit)? =
        when (status) {
            DefaultPrinterStatus.CHECKING -> {
                {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                    )
                }
            }
            DefaultPrinterStatus.REACHABLE -> {
                {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            DefaultPrinterStatus.UNREACHABLE -> {
                {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            // NOT_CONFIGURED gives no trailing content, so the row shows only the printer name.
            DefaultPrinterStatus.NOT_CONFIGURED -> null
        }
    // The row is enabled but its click does nothing. onSecondary and onTertiary stay null, so no
    // edit or remove buttons show.
    DestinationItem(
        destination = printer,
        selected = true,
        enabled = true,
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        trailing = statusIndicator,
    )

    // Only UNREACHABLE adds the warning text below the printer row.
    if (status == DefaultPrinterStatus.UNREACHABLE) {
        Text(
            text = stringResource(Res.string.printer_not_reachable),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error,
        )
    }
    HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp))
    // Print and Reprint show for every status, including UNREACHABLE and NOT_CONFIGURED. Nothing
    // here blocks onPrint when the printer is down.
    OutlinedActionButton(
        onClick = onPrint,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(Res.string.print),
        )
    }
    Spacer(modifier = Modifier.size(8.dp))
    BorderedButton(
        onClick = onReprint,
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_print),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(Res.string.reprint),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        },
    )
}

/**
 * Summarises a finished order with its name, an optional subtitle, the currency, the total and an
 * optional extra amount. It offers actions to check in tickets, view the order, send a receipt,
 * show a QR code and start a new order.
 */
@Composable
fun OrderCard(
    orderName: String,
    subtitle: String?,
    currency: String,
    amount: Double,
    discount: Double?,
    showTicketSection: Boolean,
    onCheckInTickets: () -> Unit,
    onViewOrder: () -> Unit,
    onCollectEmail: () -> Unit,
    onShowQrCode: () -> Unit,
    onEdit: () -> Unit = {},
    onNewOrder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Amount above the order total, never below zero
    val discountValue = discount?.let { (it - amount).coerceAtLeast(0.0) }

    Scaffold(
        modifier = modifier,
        bottomBar = {
            TextButton(
                onClick = onNewOrder
            ) {
                // The bottom bar holds only the new-order text button, which calls onNewOrder.
                DefaultText(GuestsStrings.addManualGuest)
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = Dimens.md),
            verticalArrangement = Arrangement.spacedBy(Dimens.md)
        ) {
            // Tapping the single-line order name calls onEdit, which is a no-op unless the caller
            // passes one.
            DefaultText(
                orderName,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.clickable(onClick = onEdit),
                maxLines = 1
            )
            subtitle?.let {
                DefaultText(it)
            }

            // Currency code header
            Text(
                text = currency,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            // The amount is shown through Double's string form, so 10.0 reads "10.0". The currency
            // code appears only in the header above.
            LabelValueRow(
                SalesStrings.orderTotal,
                "$amount",
                Modifier.fillMaxWidth()
            )
            // Example: a discount of 15.0 with an amount of 10.0 gives 5.0, shown as "+5.0". A
            // discount of 8.0 gives 0.0 and still shows "+0.0". Only a null discount hides the
            // row.
            discountValue?.let {
                LabelValueRow(
                    SalesStrings.orderDiscount,
                    "+$it",
                    Modifier.fillMaxWidth()
                )
            }

            // The two chips split the row equally through weight 1 and are separated by Dimens.sm.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    Dimens.sm
                )
            ) {
                // Check in tickets
                ActionChip(
                    icon = app.resources.Res.drawable.ic_check_in,
                    label = SalesStrings.checkinTickets,
                    onClick = onCheckInTickets,
                    modifier = Modifier.weight(1f)
                )
                // View order
                ActionChip(
                    icon = app.resources.Res.drawable.ic_tick_ring,
                    label = SalesStrings.viewOrder,
                    onClick = onViewOrder,
                    modifier = Modifier.weight(1f)
                )
            }

            // The receipt chip fills the width and appears only when showTicketSection is true.
            // The QR button below always shows.
            if (showTicketSection) {
                ActionChip(
                    icon = app.resources.Res.drawable.ic_receipt,
                    label = SalesStrings.sendReceipt,
                    onClick = onCollectEmail,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            DefaultButton(
                onClick = onShowQrCode,
                content = {
                    DefaultText(text = GuestDetailsStrings.showPrintQrCode)
                }
            )
        }
    }
}

/**
 * A bordered, clickable tile with an icon above a label. The enabled flag controls both its
 * colours and whether it reacts to taps.
 */
@Composable
fun ActionChip(
    icon: DrawableResource,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true
) {
    // Disabled chips draw the outline at half alpha and tint the icon and label with the inactive
    // app colour.
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.outline
    } else {
        MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
    }
    val textColor = if (enabled) {
        MaterialTheme.colorScheme.appColors.active
    } else {
        MaterialTheme.colorScheme.appColors.inactive
    }

    // The border is drawn before clip and clickable, so the ripple stays inside the same 8 dp
    // rounded shape. When enabled is false, clickable ignores taps.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(icon),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = textColor
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.actionLabel,
            color = textColor
        )
    }
}

/**
 * An input field and a validate button sit side by side, with optional helper text below. The
 * button is wired only to onClick, and typing goes straight to onValueChange.
 */
@Composable
fun FormTextField(
    state: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: () -> Unit,
    helperText: String? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AmountInputFields(
                modifier = Modifier.weight(1f),
                countryCode = "",
                initialVal = state,
                onValueChange = onValueChange,
                false,
                stringResource(app.resources.Res.string.form_field_label)
            )
            // The button is enabled only when the text has at least one non-whitespace character,
            // so whitespace-only input cannot be validated.
            ButtonComponents.AppButton(
                onClick = onClick,
                modifier = Modifier.height(
                    ButtonComponents.buttonHeight
                ),
                enabled = state.text.isNotBlank(),
            ) {
                DefaultText(SalesStrings.validateButton)
            }
        }
        // Null helperText adds nothing below the row.
        helperText?.let {
            Text(
                text = helperText,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.appColors.subtle
            )
        }
    }
}

/**
 * Shows exactly one of an error banner, a search error, an empty-results message or the attendee
 * list. The first case that applies wins.
 */
@Composable
fun TicketSection(
    attendees: List<Any>,
    errorMessage: String?,
    showEmptySearchResults: Boolean,
    showSearchInMemoryError: Boolean,
    onSelectAttendee: (Any) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The checks run in this order: errorMessage, then showSearchInMemoryError, then
        // showEmptySearchResults with no attendees, then a non-empty list. Example: an
        // errorMessage with attendees present shows only the banner. No flags and no attendees
        // show nothing.
        when {
            errorMessage != null -> TagComponents.Banner(
                Modifier.weight(1f).fillMaxWidth(),
                { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                stringResource(app.resources.Res.string.error_title),
                errorMessage
            )

            showSearchInMemoryError -> LabelValueRow(
                stringResource(app.resources.Res.string.search_error_title),
                stringResource(app.resources.Res.string.search_error_message),
                Modifier.weight(1f).fillMaxWidth()
            )

            showEmptySearchResults && attendees.isEmpty() -> LabelValueRow(
                stringResource(app.resources.Res.string.no_results_title),
                stringResource(app.resources.Res.string.no_results_message),
                Modifier.weight(1f).fillMaxWidth()
            )

            attendees.isNotEmpty() -> CardList(attendees, onSelectAttendee, Modifier.weight(1f))

            else -> {}
        }
    }
}

/**
 * A selectable printer destination card. It has the destination name, an optional trailing slot,
 * and edit and remove buttons that appear only for callbacks that are given.
 */
@Composable
fun DestinationItem(
    destination: PrintDestination,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = false,
    onSecondary: (() -> Unit)? = null,
    onTertiary: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The action row appears if either callback is non-null. Each button appears only for its own
    // callback.
    val hasActions = onSecondary != null || onTertiary != null
    // A selected card gets SelectedBackground and SelectedBorder. An unselected one gets no
    // background and a transparent border.
    LabeledButton(
        modifier = modifier,
        horizontalPadding = 0.dp,
        verticalPadding = 0.dp,
        spacing = 0.dp,
        backgroundColor = if (selected) SelectedBackground else null,
        borderColor = if (selected) SelectedBorder else Color.Transparent,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(16.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The name takes all the width the trailing content leaves, which pushes the
                    // trailing content to the end.
                    Text(
                        text = destination.name,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    trailing?.invoke()
                }
                if (hasActions) {
                    Row {
                        if (onSecondary != null) {
                            // The edit and remove buttons follow enabled too. With the default of
                            // false, the card and its buttons render but do not respond.
                            TextButton(onClick = onSecondary, enabled = enabled) {
                                Text(text = stringResource(Res.string.print_destination_edit))
                            }
                        }
                        if (onTertiary != null) {
                            TextButton(onClick = onTertiary, enabled = enabled) {
                                Text(text = stringResource(Res.string.print_destination_remove))
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Maps a three-state flag to a mark: null gives a small spinner, true a success icon and false a
 * red dot.
 */
@Composable
fun StatusIcon(
    status: Boolean?,
    modifier: Modifier = Modifier,
) {
    when (status) {
        null -> {
            CircularProgressIndicator(
                modifier = modifier.size(12.dp),
                color = MaterialTheme.colorScheme.outlineVariant,
                strokeWidth = 1.5.dp,
            )
        }
        true -> {
            Icon(
                painter = painterResource(Res.drawable.status_success),
                contentDescription = null,
                modifier = modifier.size(14.dp),
                tint = AppPalette.status.success.color,
            )
        }
        false -> {
            Box(
                modifier = modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(AppPalette.status.error.color)
            )
        }
    }
}

/**
 * Shows a spinner, the printing title and, when a destination is known, its name. A cancel button
 * follows.
 */
@Composable
fun DestinationHeader(
    destination: PrintDestination?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp)
        )
        Text(
            text = stringResource(Res.string.printing_title),
            style = MaterialTheme.typography.titleMedium,
        )
        // A null destination drops only the "printing to" line, and the title still shows.
        if (destination != null) {
            Text(
                text = stringResource(Res.string.printing_to_destination, destination.name),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    // The cancel button is emitted after the Column, not inside it, so the caller's layout decides
    // where it goes. It calls onClick.
    OutlinedActionButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        content = {
            Text(text = stringResource(Res.string.cancel))
        }
    )
}

/**
 * A full-width clickable card labelled with the reader's device type.
 */
@Composable
fun PaymentMethodItem(
    reader: DiscoveredReader,
    onClick: () -> Unit,
) {
    // The name comes from deviceTypeNames. A device type not in that map falls back to its
    // toString text.
    val readerName = DiscoveredReader.deviceTypeNames[reader.deviceType]
    LabeledButton(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        content = {
            Text(
                text = readerName ?: reader.deviceType.toString(),
                style = MaterialTheme.typography.titleSmall,
            )
        },
    )
}

/**
 * Shows print progress as a bar with a whole-number percentage, a title and a destination line,
 * and below them an optional detail line.
 */
@Composable
fun ProgressSummary(
    progress: Float,
    title: String?,
    subtitle: String?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    // no stop indicator at the end of the track
                    drawStopIndicator = {},
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Example: a progress of 0.456 gives 45.6, truncated to "45%", and 1.0 gives
                // "100%".
                Text(
                    text = "${(100 * progress).toInt()}%",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.print_progress_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.sheetTitle,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null title switches to the no-destination resource instead of formatting a
                // name into it.
                val destinationText = if (title != null) {
                    stringResource(Res.string.print_progress_destination, title)
                } else {
                    stringResource(Res.string.print_progress_no_destination)
                }
                Text(
                    text = destinationText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The detail line appears only for a non-null subtitle and keeps 64 dp of bottom padding.
        if (subtitle != null) {
            Text(
                text = stringResource(Res.string.print_progress_detail, subtitle),
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 64.dp),
                color = MaterialTheme.colorScheme.subtleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

// Button label content shared by the sheet's composables.
lateinit var retryButtonContent: androidx.compose.runtime.internal.a_2

/**
 * Reading any of these three before it is assigned throws UninitializedPropertyAccessException.
 * ResultStep reads retry and done on its error path and PrinterList reads back, so they must be
 * set before either one renders.
 */
lateinit var doneButtonContent: androidx.compose.runtime.internal.a_2

lateinit var backButtonContent: androidx.compose.runtime.internal.a_2

/**
 * Draws one receipt-type choice as an OptionCard with an icon per type. Selection sets the border
 * and container colour, and the click, trailing action and enabled state are handed on to
 * ReceiptTypeOptionContent.
 */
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
    // The type group is checked through its ordinal. Selected and onClick are checked only when
    // the caller left their groups empty.
    var dirty = (if (composerImpl.e(type.ordinal)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
    }
    // Bit 0x10 of defaults marks enabled as defaulted and presets its group to 0x6000. Bit 0x20
    // does the same for trailingContent with 0x30000. The matching values become false and null
    // further down.
    val enabledDefaulted = defaults and 0x10
    dirty = if (enabledDefaulted != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composerImpl.h(enabled)) 16384 else 8192)
    }
    val trailingDefaulted = defaults and 0x20
    dirty = if (trailingDefaulted != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (composerImpl.i(trailingContent)) 131072 else 65536)
    }
    val isEnabled: Boolean
    val trailing: (() -> Unit)?
    if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Example: PrinterList passes defaults 48 (0x10 | 0x20), so its option is disabled and has
        // no trailing content whatever values it passes. printReceiptBox passes 0, so both of its
        // arguments are used.
        isEnabled = if (enabledDefaulted != 0) false else enabled
        trailing = if (trailingDefaulted == 0) trailingContent else null
        // The when covers both receipt types, so every type has an icon.
        val icon = when (type) {
            ReceiptType.RECEIPT_WITH_ORDER_QR -> ReceiptTypeIcon(Drawables.orderQrIcon.value)
            ReceiptType.RECEIPT_WITH_TICKET_QRS -> ReceiptTypeIcon(Drawables.ticketQrsIcon.value)
        }
        val zeroDp = 0f
        // Only a selected option gets a border colour. An unselected one passes null for the
        // border and w_2.m for the container.
        val borderColor = if (selected) {
            androidx.compose.ui.graphics.w_2(theme.AppColors.selectedBorder)
        } else {
            null
        }
        // ReceiptTypeOptionContent receives onClick together with the trailing action and the
        // enabled flag after defaulting, so defaults take effect here.
        OptionCard(
            modifier, null, null, zeroDp, zeroDp, zeroDp, borderColor,
            if (selected) theme.AppColors.selectedContainer else androidx.compose.ui.graphics.w_2.m,
            v1.j_2.d(
                -1097896080, true,
                ReceiptTypeOptionContent(onClick, trailing, isEnabled, type, icon, 2), composerImpl
            ),
            composerImpl, 100887558, 6
        )
    } else {
        composerImpl.U()
        // On this path the values are kept as passed. defaults goes to the restart unchanged, so
        // the defaulting is applied again there.
        isEnabled = enabled
        trailing = trailingContent
    }
    // The restart lambda calls ReceiptTypeOption again with all arguments and with bit 0 of
    // changed set.
    composerImpl.t()?.d = { nextComposer, _ ->
        ReceiptTypeOption(type, selected, onClick, modifier, isEnabled, trailing, nextComposer, changed or 1, defaults)
    }
}

/**
 * Shows the outcome of a print. Success shows a title and the destination, and stores an effect
 * that calls onDismiss. An error shows the message with Retry and Done buttons.
 */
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
    // The groups are result (4/2), destination (32/16), onRetry (256/128) and onDismiss
    // (2048/1024). All four are checked no matter what changed holds.
    val dirty = changed or (if (composerImpl.g(result)) 4 else 2) or (if (composerImpl.g(destination)) 32 else 16) or
        (if (composerImpl.i(onRetry)) 256 else 128) or
        (if (composerImpl.i(onDismiss)) 2048 else 1024)
    // The mask 0x493 (1171) keeps bit 0 and the four low group bits. Their sum 2 + 16 + 128 + 1024
    // = 1170 means no check came back true.
    if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val isSuccess = result is PrintSuccess
        if (isSuccess) {
            composerImpl.a0(-1608570358)
            // A new effect lambda is stored when onDismiss's group holds 2048 or the slot is still
            // empty. Otherwise the stored one is reused.
            val dismissChanged = (dirty and 0x1c00) == 2048
            var dismissEffect: Any? = composerImpl.O()
            if (dismissChanged || dismissEffect === androidx.compose.runtime.l.a) {
                // Closes the sheet once printing succeeded.
                val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { onDismiss() }
                dismissEffect = effect
                composerImpl.l0(effect)
            }
            // The stored effect is passed with Unit as its key. This runs only for PrintSuccess,
            // so a PrintError never leads to onDismiss here.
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
        // The success column shows an element with 48 padding, then the title, then a "printed to"
        // line only when destination is non-null.
        if (isSuccess) {
            composerImpl.a0(-1870348079)
            a5.f_2.c(v2_2.m(modifierCompanion, verticalPadding), 0L, composerImpl, 48, 1)
            val successTitle = org.jetbrains.compose.resources.t_2.i(Strings.printSuccessTitle.value, composerImpl, 0)
            val localTypography = rc_2.a
            cb_2.b(
                successTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(localTypography) as pc_2).h, composerImpl, 0, 0, 131070
            )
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
            // The error title uses the scheme's w colour, and the message from the PrintError
            // appears below it in the s colour.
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
            // (dirty shr 6) and 0xe moves onRetry's group (bits 7 to 9) into the lowest three bits
            // for the retry button.
            PrimaryButton(
                onRetry, v2_2.d(modifierCompanion, 1.0f), false, null, null, retryButtonContent, composerImpl,
                ((dirty shr 6) and 0xe) or 0x30030, 28
            )
            androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 4f))
            // Done calls onDismiss. (dirty shr 9) and 0xe moves onDismiss's group down in the same
            // way.
            SecondaryButton(
                onDismiss, v2_2.d(modifierCompanion, 1.0f), false, null, null, null, doneButtonContent, composerImpl,
                ((dirty shr 9) and 0xe) or 0x180030, 60
            )
            composerImpl.q(false)
        } else {
            // A PrintResult that is neither PrintSuccess nor PrintError leaves the padded column
            // empty.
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

/**
 * Draws a padded full-width row that holds an element of size 24 and the "searching printers"
 * text. PrinterList uses it while a search returns no destinations.
 */
fun EmptyState(modifier: androidx.compose.ui.p_2?, composer: m, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(374284101)
    // changed or 6 sets the bits worth 2 and 4. So dirty and 3 equals 2 unless bit 0 of changed is
    // set, which happens on the restart lambda's changed or 1.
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
        // The full path stores the plain Modifier companion for the restart, and the skip path
        // stores the modifier that was passed.
        restartModifier = modifierCompanion
    } else {
        composerImpl.U()
        restartModifier = modifier
    }
    composerImpl.t()?.d = { nextComposer, _ ->
        EmptyState(restartModifier, nextComposer, changed or 1)
    }
}

/**
 * Lists print destinations under the chosen receipt type. Non-system printers come first with a
 * status mark and edit and set-primary actions, then system printers after a divider. Empty lists
 * get a searching or none-found message, and a Back button ends the list.
 */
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
    // Nine groups follow, from receiptType (4/2) through onBackClick (67108864/33554432). All nine
    // are checked regardless of changed.
    val dirty = changed or (if (composerImpl.e(receiptType.ordinal)) 4 else 2) or
        (if (composerImpl.i(filteredDestinations)) 32 else 16) or
        (if (composerImpl.i(destinationDisplayStatuses)) 256 else 128) or
        (if (composerImpl.h(isSearching)) 2048 else 1024) or
        (if (composerImpl.g(selectedDestinationId)) 16384 else 8192) or
        (if (composerImpl.i(onItemPrintDestinationClick)) 131072 else 65536) or
        (if (composerImpl.i(onItemSearchPrintDestinationClick)) 1048576 else 524288) or
        (if (composerImpl.i(onItemSetPrimaryClick)) 8388608 else 4194304) or
        (if (composerImpl.i(onBackClick)) 67108864 else 33554432)
    // The mask 0x2492493 keeps bit 0 and the nine low group bits. 38347922 is their sum,
    // 2+16+128+1024+8192+65536+524288+4194304+33554432.
    if (composerImpl.R(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // The no-op click for the header option is created once and reused on every pass.
        var noOpClick: Any? = composerImpl.O()
        val empty = androidx.compose.runtime.l.a
        if (noOpClick === empty) {
            noOpClick = { }
            composerImpl.l0(noOpClick)
        }
        val onReceiptTypeClick = noOpClick as () -> Unit
        val modifierCompanion = androidx.compose.ui.m.a
        val spacing = 8f
        // defaults 48 marks enabled and trailing as defaulted, so the header option is selected,
        // disabled and has no trailing content.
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
            // The predicate puts non-SYSTEM destinations in the first list. partition keeps the
            // original order inside each list.
            it.printer.interfaceType != PrinterInterfaceType.SYSTEM
        }
        composerImpl.a0(1677539041)
        for (destination in otherDestinations) {
            // A new click lambda is stored when the onItemPrintDestinationClick group (mask
            // 0x70000) holds 131072 or the destination check is true. Otherwise the stored lambda
            // is reused. The search and set-primary lambdas follow the same rule with their own
            // groups.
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
            // Selection compares destination.id, while the status map below is keyed by
            // destination.printer.id.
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
                // Set-primary is offered only when the map holds exactly false for this printer. A
                // true value or a missing key gives null, which hides that button.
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
            // The search callback fills DestinationItem's onSecondary slot, labelled
            // print_destination_edit, and set-primary fills onTertiary, labelled
            // print_destination_remove. Passing enabled true lets those buttons and the row click
            // respond. DestinationStatusContent builds the trailing mark from the status map.
            DestinationItem(
                destination, isSelected, onItemClick, itemModifier, true, onItemSearchClick, onSetPrimary,
                v1.j_2.d(
                    -1914701740, true,
                    DestinationStatusContent(4, destinationDisplayStatuses, destination), composerImpl
                ),
                composerImpl, 12586032, 0
            )
        }
        composerImpl.q(false)
        // The divider and the system section appear only when at least one system destination
        // exists.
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
                // System rows get no set-primary action and no trailing status, only the row click
                // and the edit-slot search action.
                DestinationItem(
                    destination, isSelected, onItemClick, itemModifier, true, onSearchClick as () -> Unit, null,
                    null, composerImpl, 3120, 192
                )
            }
            composerImpl.q(false)
        } else {
            composerImpl.a0(465298422)
            composerImpl.q(false)
        }
        // An empty filtered list shows EmptyState while isSearching is true, and the
        // noPrintersFound text otherwise. A non-empty list adds nothing here.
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
        // (dirty shr 24) and 0xe moves onBackClick's group into the lowest three bits for the Back
        // button, which shows after a 16 spacer.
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

/**
 * Builds a full-screen email entry form with a top bar, an optional error alert, a heading, a
 * validated text input and two action buttons. Validation, the processing flag and the error text
 * are kept in remembered states that the buttons and the input handler share.
 */
fun SellFormContent(
    errorMessage: String?,
    onErrorDismiss: () -> Unit,
    content: (String, Boolean, Any?) -> Unit,
    onSubmit: (() -> Unit)?,
    composer: m,
    changed: Int,
    defaults: Int
) {
    var onSubmitAction = onSubmit
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-705589853)

    var dirty: Int
    // Groups: errorMessage (4/2), onErrorDismiss (32/16), content (256/128), onSubmit (2048/1024).
    // The first three are checked only when the caller left them empty.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(errorMessage)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onErrorDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    val onSubmitDefaulted = defaults and 8
    // Bit 8 of defaults marks onSubmit as defaulted. Its group is preset to 0xc00, and a
    // remembered DefaultActions(4) takes its place below.
    if (onSubmitDefaulted != 0) {
        dirty = dirty or 0xc00
    } else {
        dirty = dirty or (if (composerImpl.i(onSubmit)) 2048 else 1024)
    }

    // The mask 0x493 checks the four groups against their low values, 2 + 16 + 128 + 1024 = 1170.
    if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = androidx.compose.runtime.l.a
        if (onSubmitDefaulted != 0) {
            // Remembered no-op used when no submit callback is given
            var defaultAction = composerImpl.O()
            if (defaultAction === empty) {
                defaultAction = DefaultActions(4)
                composerImpl.l0(defaultAction)
            }
            @Suppress("UNCHECKED_CAST")
            onSubmitAction = defaultAction as () -> Unit
        }

        // Five values are remembered in a fixed order: text, validator, validation result,
        // processing flag and error text. Each cast below assumes that order.
        var textSlot = composerImpl.O()
        if (textSlot === empty) {
            // The input starts with errorMessage as its text, or empty text when it is null.
            // Because the slot is filled once, a later errorMessage does not replace what was
            // typed.
            textSlot = androidx.compose.runtime.j_2.n(
                androidx.compose.ui.text.input.a0_2(errorMessage ?: "", 0L, 6)
            )
            composerImpl.l0(textSlot)
        }
        val textState = textSlot as androidx.compose.runtime.f1_2

        var validatorSlot = composerImpl.O()
        if (validatorSlot === empty) {
            validatorSlot = EmailValidator()
            composerImpl.l0(validatorSlot)
        }
        val validator = validatorSlot as EmailValidator

        var resultSlot = composerImpl.O()
        if (resultSlot === empty) {
            resultSlot = androidx.compose.runtime.j_2.n(null)
            composerImpl.l0(resultSlot)
        }
        val resultState = resultSlot as androidx.compose.runtime.f1_2

        var processingSlot = composerImpl.O()
        if (processingSlot === empty) {
            processingSlot = androidx.compose.runtime.j_2.n(false)
            composerImpl.l0(processingSlot)
        }
        val processingState = processingSlot as androidx.compose.runtime.f1_2

        var errorSlot = composerImpl.O()
        if (errorSlot === empty) {
            errorSlot = androidx.compose.runtime.j_2.n(null)
            composerImpl.l0(errorSlot)
        }
        val errorState = errorSlot as androidx.compose.runtime.f1_2

        val modifierCompanion = androidx.compose.ui.m.a
        val rootModifier = androidx.compose.foundation.layout.g_2.s(
            androidx.compose.foundation.layout.g_2.u(v2_2.d(modifierCompanion, 1.0f))
        )
        val arrangement = androidx.compose.foundation.layout.m.c
        val alignment = androidx.compose.ui.c_2.m
        val rootPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val rootHash = java.lang.Long.hashCode(composerImpl.T)
        val rootLocals = composerImpl.m()
        val rootMaterialized = androidx.compose.ui.a_2.c(composerImpl, rootModifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(composerImpl, rootLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(composerImpl, rootHash, setHash)
        val applyHash = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(composerImpl, rootMaterialized, setModifier)

        // The top bar's actions get onErrorDismiss and the processing state, so they can read
        // whether a submit is running.
        val topBarActions = v1.j_2.d(
            -1299563834,
            true,
            SellContentLambda(onErrorDismiss, processingState),
            composerImpl
        )

        SellComponents.TopBar(
            SellComposables.topBarTitle,
            null,
            null,
            topBarActions,
            0.0f,
            null,
            null,
            composerImpl,
            3078,
            246
        )

        val contentModifier = AppUtils.contentPadding(v2_2.d(modifierCompanion, 1.0f))
        val spacing = 16f
        val formModifier = androidx.compose.foundation.layout.g_2.B(contentModifier, 0.0f, spacing, 1)
        val formPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val formHash = java.lang.Long.hashCode(composerImpl.T)
        val formLocals = composerImpl.m()
        val formMaterialized = androidx.compose.ui.a_2.c(composerImpl, formModifier)

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        androidx.compose.runtime.j_2.x(composerImpl, formPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, formLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, formHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, formMaterialized, setModifier)

        // The alert shows the error text stored by the submit flow. It is hidden while that state
        // is null.
        val errorText = errorState.value as String?
        if (errorText == null) {
            composerImpl.a0(940732941)
            composerImpl.q(false)
        } else {
            composerImpl.a0(940732942)

            SellComponents.AlertMessage(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources3.errorTitle.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                errorText,
                AlertVariant.ERROR,
                androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                composerImpl,
                3456
            )
            composerImpl.q(false)
        }

        cb_2.b(
            org.jetbrains.compose.resources.t_2.i(
                StringResources3.headingText.value as org.jetbrains.compose.resources.a0_2,
                composerImpl,
                0
            ),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TypographyStyles.titleStyle(composerImpl.k(rc_2.a) as pc_2),
            composerImpl,
            0,
            0,
            131070
        )

        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, spacing))

        val textValue = textState.value as androidx.compose.ui.text.input.a0_2
        val placeholder = org.jetbrains.compose.resources.t_2.i(
            StringResources2.inputPlaceholder.value as org.jetbrains.compose.resources.a0_2,
            composerImpl,
            0
        )
        // The last validation result drives the input's feedback, and the processing flag is also
        // passed to the input.
        val validationResult = resultState.value as ValidationResult?
        val isProcessing = processingState.value as Boolean
        val keyboardOptions = androidx.compose.foundation.text.c1_2(0, false, 6, 7, 112)

        // The change handler is created once with the text, result and error states and is never
        // rebuilt.
        var changeHandler = composerImpl.O()
        if (changeHandler === empty) {
            changeHandler = InputChangeHandler(textState, resultState, errorState)
            composerImpl.l0(changeHandler)
        }

        @Suppress("UNCHECKED_CAST")
        InputFields.TextInput(
            null,
            "",
            textValue,
            changeHandler as (androidx.compose.ui.text.input.a0_2) -> Unit,
            false,
            placeholder,
            null,
            validationResult,
            keyboardOptions,
            null,
            false,
            isProcessing,
            false,
            composerImpl,
            100666416,
            0,
            13905
        )
        composerImpl.q(true)

        androidx.compose.material3.u0_2.i(v2_2.d(modifierCompanion, 1.0f), 0.0f, 0L, composerImpl, 6, 6)

        val buttonsModifier = androidx.compose.foundation.layout.g_2.B(
            AppUtils.contentPadding(v2_2.d(modifierCompanion, 1.0f)),
            0.0f,
            spacing,
            1
        )
        val buttonsPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val buttonsHash = java.lang.Long.hashCode(composerImpl.T)
        val buttonsLocals = composerImpl.m()
        val buttonsMaterialized = androidx.compose.ui.a_2.c(composerImpl, buttonsModifier)

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        androidx.compose.runtime.j_2.x(composerImpl, buttonsPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, buttonsLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, buttonsHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, buttonsMaterialized, setModifier)

        // These are the groups of content (mask 0x380), onSubmit (0x1c00) and onErrorDismiss
        // (0x70). They decide below whether the button actions are rebuilt.
        val contentBits = dirty and 0x380
        val onSubmitBits = dirty and 0x1c00
        val dismissBits = dirty and 0x70

        // The action is rebuilt when the validator check is true or when content, onSubmit or
        // onErrorDismiss holds its high value (256, 2048, 32). The two actions differ only in the
        // last argument, 0 or 1.
        val primaryInvalid = composerImpl.i(validator) or (contentBits == 256) or
            (onSubmitBits == 2048) or (dismissBits == 32)
        var primaryAction = composerImpl.O()
        if (primaryInvalid || primaryAction === empty) {
            primaryAction = SellStateAction(
                validator,
                content,
                textState,
                resultState,
                processingState,
                errorState,
                onSubmitAction,
                onErrorDismiss,
                0
            )
            composerImpl.l0(primaryAction)
        }

        // Both buttons are disabled while the processing state is true. Their labels come from
        // SellButtonContent with the same state.
        @Suppress("UNCHECKED_CAST")
        ButtonComponents.PrimaryButton(
            primaryAction as () -> Unit,
            v2_2.d(modifierCompanion, 1.0f),
            !(processingState.value as Boolean),
            null,
            null,
            null,
            v1.j_2.d(-832534987, true, SellButtonContent(processingState, 0), composerImpl),
            composerImpl,
            1572912,
            56
        )

        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, spacing))

        val secondaryInvalid = composerImpl.i(validator) or (contentBits == 256) or
            (onSubmitBits == 2048) or (dismissBits == 32)
        var secondaryAction = composerImpl.O()
        if (secondaryInvalid || secondaryAction === empty) {
            secondaryAction = SellStateAction(
                validator,
                content,
                textState,
                resultState,
                processingState,
                errorState,
                onSubmitAction,
                onErrorDismiss,
                1
            )
            composerImpl.l0(secondaryAction)
        }

        @Suppress("UNCHECKED_CAST")
        ButtonComponents.SecondaryButton(
            secondaryAction as () -> Unit,
            v2_2.d(modifierCompanion, 1.0f),
            !(processingState.value as Boolean),
            null,
            null,
            v1.j_2.d(-349678776, true, SellButtonContent(processingState, 1), composerImpl),
            composerImpl,
            196656,
            24
        )
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }

    val scope = composerImpl.t()
    if (scope != null) {
        // The restart gets onSubmitAction, which may be the remembered default. defaults is passed
        // along unchanged.
        scope.d = h2_2(errorMessage, onErrorDismiss, content, onSubmitAction, changed, defaults, 2)
    }
}

/**
 * Validates the entered text and always stores the result. Only valid text sets processing to
 * true, clears the error and calls content with the text, useSecondary and a callback object built
 * from processingState, onSubmit, onErrorDismiss and errorState. Invalid text stops after storing
 * the result, so processing and the error text keep their old values.
 */
fun onSubmit(
    validator: EmailValidator,
    content: (String, Boolean, Any?) -> Unit,
    textState: androidx.compose.runtime.f1_2,
    resultState: androidx.compose.runtime.f1_2,
    processingState: androidx.compose.runtime.f1_2,
    errorState: androidx.compose.runtime.f1_2,
    onSubmit: (() -> Unit)?,
    onErrorDismiss: () -> Unit,
    useSecondary: Boolean
) {
    // The text is read from textState here and again for content. Both reads come from the same
    // state within one call.
    val result = validator.validate((textState.value as androidx.compose.ui.text.input.a0_2).a.b)
    resultState.value = result
    if (result.isValid) {
        processingState.value = true
        errorState.value = null
        content.invoke(
            (textState.value as androidx.compose.ui.text.input.a0_2).a.b,
            useSecondary,
            androidx.compose.animation.core.a_2(7, processingState, onSubmit, onErrorDismiss, errorState)
        )
    }
}

/**
 * Draws a full-width box with a coloured, shaped background, padding of 12 and the fixed text
 * "Simulated Mode".
 */
fun SimulatedModeLabel(
    modifier: androidx.compose.ui.p_2,
    composer: m,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(53363320)
    // Only changed is tested. Its bit 0 and low group bit are compared against 2, and modifier is
    // never checked through the composer.
    if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
        val fullWidth = v2_2.d(modifier, 1.0f)
        val colorSchemeLocal: f3_2 = androidx.compose.material3.s1_2.a
        val boxModifier = androidx.compose.foundation.layout.g_2.z(
            androidx.compose.foundation.i_2.f(
                fullWidth,
                (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).y,
                (composerImpl.k(b9_2.a) as z8_2).b
            ),
            12f
        )
        val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
        val boxHash = java.lang.Long.hashCode(composerImpl.T)
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(composerImpl, boxLocals, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(composerImpl, boxHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, androidx.compose.ui.node.f_2.d)
        val labelStyle = (composerImpl.k(rc_2.a) as pc_2).m
        cb_2.b(
            "Simulated Mode",
            null,
            (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).z,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            6,
            0,
            131066
        )
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // ForgetAllDismissAction receives the same modifier and changed for the restart.
        scope.d = ForgetAllDismissAction(modifier, changed, 2)
    }
}

/**
 * Draws a label and a value stacked in a centred column inside a Box that uses the caller's
 * modifier, led by an l8_2 element and separated by spacers of 16 and 4.
 */
fun LabelValueRow(
    label: String,
    value: String,
    modifier: androidx.compose.ui.p_2,
    composer: m,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(1363718964)
    // Groups: label (4/2), value (32/16) and modifier (256/128). All three are checked regardless
    // of changed.
    val dirty = changed or (if (composerImpl.g(label)) 4 else 2) or
        (if (composerImpl.g(value)) 32 else 16) or
        (if (composerImpl.g(modifier)) 256 else 128)
    // The mask 0x93 checks the three groups against 2 + 16 + 128 = 146.
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
        val boxHash = java.lang.Long.hashCode(composerImpl.T)
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(composerImpl, boxLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(composerImpl, boxHash, setHash)
        val applyHash = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, setModifier)

        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
            androidx.compose.foundation.layout.m.c,
            androidx.compose.ui.c_2.n,
            composerImpl,
            48
        )
        val columnHash = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals = composerImpl.m()
        val modifierCompanion = androidx.compose.ui.m.a
        val columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, columnHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, columnMaterialized, setModifier)

        l8_2.a(
            null,
            (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
            0.0f,
            0L,
            0,
            0.0f,
            composerImpl,
            0,
            61
        )
        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 16f))
        val typographyLocal: f3_2 = rc_2.a
        val labelStyle = TypographyStyles.labelStyle(composerImpl.k(typographyLocal) as pc_2)
        // dirty and 0xe passes label's group to the label text. The value text gets (dirty shr 3)
        // and 0xe, which is its own group moved down.
        cb_2.b(
            label,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            y2.j_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            dirty and 0xe,
            0,
            130046
        )
        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 4f))
        val valueStyle = (composerImpl.k(typographyLocal) as pc_2).k
        cb_2.b(
            value,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            y2.j_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            valueStyle,
            composerImpl,
            (dirty shr 3) and 0xe,
            0,
            130046
        )
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // SellButtonContent2 receives label, value, modifier and changed for the restart.
        scope.d = SellButtonContent2(label, value, modifier, changed)
    }
}
