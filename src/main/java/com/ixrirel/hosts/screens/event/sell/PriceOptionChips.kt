package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ticketing.Optional as OptionalPrice
import com.ixrirel.hosts.state.Optional
import com.ixrirel.hosts.state.RangedStateContract
import com.ixrirel.hosts.util.formatCurrency

/** The options of an option-priced ticket type as chips: the [selected] one marked, a tap chooses one ([onSelect]). */
@Composable
fun PriceOptionChips(pricing: OptionalPrice, selected: RangedStateContract?, onSelect: (Optional) -> Unit, currency: String) {
    pricing.options.forEach { option ->
        FilterChip(
            selected = (selected as? Optional)?.optionalId == option.optionId,
            onClick = { onSelect(Optional(option.optionId)) },
            label = { Text(formatCurrency(currency, option.price, true)) },
        )
    }
}
