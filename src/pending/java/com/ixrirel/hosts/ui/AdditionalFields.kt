/*
 * Shows one additional field as a labeled button: the field's question sits above its value, and
 * the value is formatted according to the field's type string. AdditionalFieldItem reads the
 * currency helper from the composition, then picks a display string for each type. List types
 * instead draw bulleted rows directly and leave the trailing text empty. cardWidth is a shared
 * top-level constant.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.ui.components.LabeledButton
import com.ixrirel.hosts.util.LocalCurrencyUtil
import java.util.Currency
import app.models.AdditionalField

/**
 * Shared width value of 150 for cards.
 */
val cardWidth: Float = 150f

/**
 * Null or empty values become "N/A" for most types, so a checkbox with no value reads "No" because
 * "N/A".toBoolean() is false. Currency values must be a valid ISO 4217 code: Currency.getInstance
 * throws for anything else, runCatching turns that into null, and the raw value is shown instead,
 * so "N/A" stays "N/A". Unknown types show the raw value, or an empty string when it is null.
 */
@Composable
fun AdditionalFieldItem(additionalField: AdditionalField) {
    // Read at the top of the composable on every call, so it is ready for the currency branch
    // inside the content lambda.
    val currencyUtil = LocalCurrencyUtil.current
    // A field without a question renders nothing at all.
    additionalField.question?.let { question ->
        LabeledButton(
            content = {
                Text(text = question, style = MaterialTheme.typography.labelSmall)
                // Format the value according to the field type
                val value =
                    additionalField.value.takeIf { value -> value?.isNotEmpty() == true } ?: "N/A"
                Text(
                    text = when (additionalField.type) {
                        "checkbox" -> if (value.toBoolean()) "Yes" else "No"
                        "date" -> formatDate(value)
                        "dropdown" -> value
                        "number" -> formatNumber(value)
                        "checkboxList","MultipleDropdown" -> {
                            // List types read the raw value, not the "N/A" fallback, so a null
                            // value draws no bullets; each ";"-separated item becomes its own
                            // bulleted row, e.g. "a; b" gives "a" and "b".
                            val lines = additionalField.value?.split(";") ?: emptyList()
                            // Rows are emitted while the text argument is still being computed, so
                            // they appear before the value Text, which then gets the empty string
                            // this branch returns.
                            lines.forEach { line ->
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text("• ", style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(end = 4.dp))
                                    // Empty segments are not filtered, so "a;;b" gives three rows
                                    // with a bare bullet in the middle, and a trailing ";" adds a
                                    // final empty row.
                                    Text(line.trim(), style = MaterialTheme.typography.labelSmall)
                                }
                            }
                            ""
                        }
                        "postcode" -> value
                        "tel" -> formatPhoneNumber(value)
                        "text" -> value
                        "email" -> value
                        "textarea" -> value
                        "HTMLRich" -> value.parseAndFormatText()
                        "country" -> value
                        "currency" -> runCatching { Currency.getInstance(value) }.getOrNull()
                            ?.let { currencyUtil.currencyFormat(it.toString()).formatWithSymbol(value) } ?: value

                        "HTMLLong" -> additionalField.value?.parseAndFormatText() ?: ""
                        "HTMLShort" -> additionalField.value?.parseAndFormatText() ?: ""
                        "gender" -> value
                        "file" -> "*attachment cannot be viewed*"
                        "range" -> {
                            "${additionalField.settings?.rangeMinLabel} to ${additionalField.settings?.rangeMaxLabel}"
                        }
                        else -> additionalField.value ?: ""
                    }, style = MaterialTheme.typography.labelSmall
                )
            })
    }

}
