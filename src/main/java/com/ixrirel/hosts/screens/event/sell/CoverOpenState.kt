/*
 * Factories that each capture one MutableState and return a ready-made callback that a composable
 * can hand to a checkbox, text field or index picker. The buyer form handlers replace the held
 * BuyerFormState with a copy that changes one field, so every edit reassigns the state rather than
 * mutating it.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal fun onIxrirelOptInChange(
    buyerForm: MutableState<BuyerFormState>,
): (Boolean) -> Unit = { checked ->
    buyerForm.value = buyerForm.value.copy(ixrirelMailListOptIn = checked)
}

/**
 * The organiser opt-in is stored separately from the Ixrirel opt-in, so each checkbox changes
 * only its own field.
 */
internal fun onOrganiserOptInChange(
    buyerForm: MutableState<BuyerFormState>,
): (Boolean) -> Unit = { checked ->
    buyerForm.value = buyerForm.value.copy(organiserMailListOptIn = checked)
}

/**
 * The name, email and plain text handlers store the incoming TextFieldValue as is, with no
 * stripping and no error reset, unlike clearOnTextChange.
 */
internal fun onFirstNameChange(
    buyerForm: MutableState<BuyerFormState>,
): (TextFieldValue) -> Unit = {
    buyerForm.value = buyerForm.value.copy(firstName = it)
}

internal fun onLastNameChange(
    buyerForm: MutableState<BuyerFormState>,
): (TextFieldValue) -> Unit = {
    buyerForm.value = buyerForm.value.copy(lastName = it)
}

internal fun onEmailChange(
    buyerForm: MutableState<BuyerFormState>,
): (TextFieldValue) -> Unit = {
    buyerForm.value = buyerForm.value.copy(email = it)
}

/** Keeps the permission launcher so it can be triggered later. */
internal fun onPermissionsLauncherReady(
    launcher: MutableState<() -> Unit>,
): (() -> Unit) -> Unit = { launchPermissions ->
    launcher.value = launchPermissions
}

internal fun onTextChange(
    text: MutableState<TextFieldValue>,
): (TextFieldValue) -> Unit = {
    text.value = it
}

/**
 * Any Int is stored without a range check against the list it indexes.
 */
internal fun onIndexChange(
    index: MutableState<Int>,
): (Int) -> Unit = {
    index.value = it
}
