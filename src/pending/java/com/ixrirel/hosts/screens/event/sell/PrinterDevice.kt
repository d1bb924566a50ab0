/*
 * Callback factories for checkout: each captures a model, navigator or item and returns a handler
 * that writes shared state or forwards a quantity keyed by a type id. onCheckoutDetailsSelected
 * writes the details into the sell store before popping the sheet, so they are already stored once
 * the sheet is gone. The line-item and package handlers reorder their input into a (typeId,
 * quantity) call.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.models.CashPaymentModel
import com.ixrirel.hosts.models.SellScreenModel
import com.ixrirel.hosts.models.TicketQuantityModel
import com.ixrirel.hosts.models.ValidationState
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.PackageSummaryItem
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.ui.components.AmountInputFields
import com.ixrirel.hosts.util.BottomSheetNavigator

/** Stores the chosen checkout details in the sell state, then closes the sheet. */
internal fun onCheckoutDetailsSelected(
    model: SellScreenModel,
    navigator: BottomSheetNavigator,
): (CheckoutOrderDetails?) -> Unit = { details ->
    val state = model.store.state
    state.value = state.value.copy(checkoutOrderDetails = details)
    navigator.pop()
}

/** Accepts empty input or input matching the amount pattern, and clears the previous error. */
internal fun onCashAmountChange(
    model: CashPaymentModel,
    amountText: MutableState<String>,
): (String) -> Unit = { newValue ->
    if (newValue.isEmpty() || AmountInputFields.amountPattern.matches(newValue)) {
        // Reached only for empty text or a pattern match. Any other input leaves the text and the
        // validation unchanged, so that keystroke is dropped. Empty text passes without the
        // pattern so the field can be cleared.
        amountText.value = newValue
        val validation = model.validation
        // Keeps the current validity flag and resets only the second argument to null.
        validation.value = ValidationState(validation.value.isValid, null)
    }
}

/**
 * Each entry is shown using its toString, and a click passes that same entry to onSelect.
 */
internal fun <T> selectableList(
    entries: List<T>,
    onSelect: (T) -> Unit,
): LazyListScope.() -> Unit = {
    items(entries) { entry ->
        Text(entry.toString(), Modifier.clickable { onSelect(entry) })
    }
}

/**
 * Passes quantity first and the donation type id second, the opposite order from the line-item and
 * package callbacks below.
 */
internal fun onDonationQuantityChange(
    model: TicketQuantityModel,
    summary: OrderSummary,
): (Int) -> Unit = { quantity ->
    model.setQuantity(quantity, summary.clientDonation.typeId)
}

internal fun onLineItemQuantityChange(
    onQuantityChange: (String, Int) -> Unit,
    item: SummaryLineItem,
): (Int) -> Unit = { quantity ->
    onQuantityChange(item.typeId, quantity)
}

internal fun onPackageQuantityChange(
    onQuantityChange: (String, Int) -> Unit,
    item: PackageSummaryItem,
): (Int) -> Unit = { quantity ->
    onQuantityChange(item.typeId, quantity)
}
