/*
 * Shows a value either as a currency symbol in hint colour or as bold plain text. For currency,
 * the value is read as an ISO 4217 code: "USD" under a US default locale gives "$", while a code
 * Currency does not recognise makes getInstance throw, so the raw value is shown.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import designsystem.extendedColors
import designsystem.hintText
import designsystem.labelLargeBold

import java.util.Currency
import java.util.Locale

@Composable
private fun TextOrCurrencyContent(value: String, isCurrency: Boolean) {
    if (isCurrency) {
        // Falls back to the currency code when no symbol is known.
        val symbol = try {
            Currency.getInstance(value).getSymbol(Locale.getDefault())
        } catch (e: Exception) {
            value
        }
        Text(
            symbol,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.extendedColors.hintText
        )
    } else {
        Text(value, style = MaterialTheme.typography.labelLargeBold)
    }
}
