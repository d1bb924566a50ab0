/*
 * Returns a composable payment summary showing amount due, amount tendered and change due, each
 * formatted with the given currency code through AppUtils.formatCurrency. The three amounts arrive
 * already computed, and nothing here derives change from total and tendered. The column takes its
 * minimum intrinsic height and spreads the rows with SpaceBetween.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.ui.components.LabelValueRow
import com.ixrirel.hosts.util.AppUtils
import resources.Res
import resources.amountDue
import resources.amountTendered
import resources.changeDue
import theme.amountRow

/**
 * Read-only amount summary: three label/value rows separated by dividers,
 * the first one emphasized.
 */
internal fun amountSummaryContent(
    total: Double,
    tendered: Double,
    change: Double,
    currencyCode: String,
): @Composable () -> Unit = {
    Column(
        Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Only this row passes emphasized = true. All three rows share the amountRow typography
        // and pass true as the third argument to formatCurrency.
        LabelValueRow(
            Res.string.amountDue,
            AppUtils.formatCurrency(currencyCode, total, true),
            emphasized = true,
            style = MaterialTheme.typography.amountRow,
        )
        // Dividers go only between rows, never above the first or below the last.
        HorizontalDivider(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.outlineVariant)
        LabelValueRow(
            Res.string.amountTendered,
            AppUtils.formatCurrency(currencyCode, tendered, true),
            style = MaterialTheme.typography.amountRow,
        )
        HorizontalDivider(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.outlineVariant)
        LabelValueRow(
            Res.string.changeDue,
            AppUtils.formatCurrency(currencyCode, change, true),
            style = MaterialTheme.typography.amountRow,
        )
    }
}
