package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.networking.Sealed
import com.ixrirel.hosts.ui.components.BadgedItem
import com.ixrirel.hosts.ui.components.BadgedLayout
import com.ixrirel.hosts.ui.components.Tag
import com.ixrirel.hosts.ui.components.TagColor
import indicators.DotSeparator
import org.jetbrains.compose.resources.stringResource
import resources.Res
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

/**
 * Recursively searches [nodes] for a [Listing] whose description equals [name],
 * descending into [Group] nodes. Returns null if no match is found.
 */
fun findNodeByName(name: String, nodes: List<Sealed>): Listing? {
    for (node in nodes) {
        // Both checks must hold: a Group whose description matches is not returned itself, and the
        // search keeps going into its children. The first match in depth-first order wins.
        if (node.description == name && node is Listing) return node
        if (node is Group) {
            // Each nested Group costs one more stack frame, so a deeply nested tree grows the call
            // depth one level at a time.
            val found = findNodeByName(name, node.nodes)
            // A null from a subtree means only that nothing matched there. The remaining siblings
            // are still searched before this level gives up.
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
    // The initial values are taken once, on first composition. A later, different details argument
    // does not reset fields the user has already edited.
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
    // The validator is remembered so that the same instance serves every press of Next across
    // recompositions.
    val validator = remember { FormValidator() }
    val errorState = remember { mutableStateOf<String?>(null) }

    Scaffold(
        modifier = g_2.s(Modifier),
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) {
                    Text(stringResource(Res.string.back))
                }
                // Skip passes null rather than the form state. It bypasses validation entirely, so
                // callers must handle a null buyer.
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
                // Next only advances when validate returns null. Any returned string is kept as
                // the visible error, and onNext is not called.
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
            // The error stays on screen until the next Next press validates again. Editing a field
            // does not clear it.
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
        // The scheduled tag and the print action exclude each other. A scheduled order shows the
        // tag but never offers mark as printed, even when a callback is given.
        if (scheduled) {
            Tag(
                text = stringResource(Res.string.status_scheduled),
                color = TagColor.INVERSE
            )
        }

        // A null callback means that action is unavailable, so it simply gets no menu entry.
        val badges = mutableListOf<BadgedItem>()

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

        // A read-only snapshot of the collected entries is handed to the layout rather than the
        // mutable list being built here.
        val finalBadges = badges.toList()

        // With no entries the overflow icon is omitted, so the row may show only the tag or
        // nothing at all.
        if (finalBadges.isNotEmpty()) {
            BadgedLayout(
                items = finalBadges,
            ) {
                // The icon has no content description, so accessibility services treat it as
                // decorative.
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}
