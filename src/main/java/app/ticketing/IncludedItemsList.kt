package app.ticketing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The items a ticket type includes, one "quantity × name" line each, on the config's background. */
@Composable
internal fun IncludedItemsList(config: IncludedItemsConfig, textColor: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(config.backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        config.items.forEach { item ->
            Text("${item.quantity} × ${item.name}", color = textColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}
