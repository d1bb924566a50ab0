package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.addInfo_buyerInformation
import com.ixrirel.hosts.resources.addInfo_clear
import com.ixrirel.hosts.resources.addInfo_email
import com.ixrirel.hosts.resources.addInfo_firstName
import com.ixrirel.hosts.resources.addInfo_ixrirelMailListOptIn
import com.ixrirel.hosts.resources.addInfo_lastName
import com.ixrirel.hosts.resources.addInfo_mobile
import com.ixrirel.hosts.resources.addInfo_organiserMailListOptIn
import com.ixrirel.hosts.resources.addInfo_title
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.done
import com.ixrirel.hosts.ui.components.drawWith
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The buyer-details sheet's body, in the post-compiler form AddInfoSheet calls (no file declares
 * it): the sale's [orderDetails] in a [BuyerFormState] (name, email, mobile, the two mailing-list
 * opt-ins), Clear, and Done, which hands the details to [onSubmit]; [onDismiss] closes the sheet.
 */
fun AddInfoSheetContent(orderDetails: CheckoutOrderDetails?, onDismiss: () -> Unit, onSubmit: (Any?) -> Unit, composer: Composer, changed: Int) {
    drawWith(composer) { AddInfoForm(orderDetails, onDismiss, onSubmit) }
}

@Composable
private fun AddInfoForm(orderDetails: CheckoutOrderDetails?, onDismiss: () -> Unit, onSubmit: (Any?) -> Unit) {
    fun field(text: String?) = TextFieldValue(text.orEmpty())
    val empty = BuyerFormState(field(null), field(null), field(null), field(null), false, false)
    var form by remember {
        mutableStateOf(orderDetails?.run {
            BuyerFormState(field(firstName), field(lastName), field(email), field(mobile), organiserMailListOptIn == true, ixrirelMailListOptIn == true)
        } ?: empty)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(Res.string.addInfo_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton({ form = empty }) { Text(stringResource(Res.string.addInfo_clear)) }
        }
        Text(stringResource(Res.string.addInfo_buyerInformation), style = MaterialTheme.typography.titleSmall)
        FormField(Res.string.addInfo_firstName, form.firstName) { form = form.copy(firstName = it) }
        FormField(Res.string.addInfo_lastName, form.lastName) { form = form.copy(lastName = it) }
        FormField(Res.string.addInfo_email, form.email) { form = form.copy(email = it) }
        FormField(Res.string.addInfo_mobile, form.mobile) { form = form.copy(mobile = it) }
        OptIn(Res.string.addInfo_organiserMailListOptIn, form.organiserMailListOptIn) { form = form.copy(organiserMailListOptIn = it) }
        OptIn(Res.string.addInfo_ixrirelMailListOptIn, form.ixrirelMailListOptIn) { form = form.copy(ixrirelMailListOptIn = it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onDismiss) { Text(stringResource(Res.string.cancel)) }
            Button({
                // Blank fields are left out of the order (null), as a sale without details sends them.
                fun text(value: TextFieldValue) = value.text.trim().ifEmpty { null }
                onSubmit(form.takeIf { it != empty }?.run {
                    CheckoutOrderDetails(text(firstName), text(lastName), text(email), text(mobile), ixrirelMailListOptIn, organiserMailListOptIn)
                })
            }) { Text(stringResource(Res.string.done)) }
        }
    }
}

@Composable
private fun FormField(label: StringResource, value: TextFieldValue, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, singleLine = true)
}

@Composable
private fun OptIn(label: StringResource, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onChange)
        Text(stringResource(label).trim())
    }
}
