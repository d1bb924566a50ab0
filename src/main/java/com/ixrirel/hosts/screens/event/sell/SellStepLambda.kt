/*
 * Draws one of three composable bodies for the sell screens, picked by kind, from three untyped
 * slots that are cast to the types that kind expects. Kind 0 draws print-sheet header actions: a
 * spinner while printers are scanned, then a close button. Kind 1 draws a header row with
 * caller-supplied leading content beside a title and a subtitle. Any other kind hands the till
 * payment state, screen and model to TillPaymentScreen.renderContent. The caller must fill first,
 * second and third with the types that match kind, because each cast throws ClassCastException
 * during composition if they don't.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.PrinterModelState
import com.ixrirel.hosts.models.TillPaymentModel
import com.ixrirel.hosts.models.TillPaymentState
import theme.textSecondary

/**
 * The constructor slots carry different data for each kind, so their meaning comes only from the
 * casts inside invoke.
 */
class SellStepLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 ignore p1, so only the payment branch relies on the argument passed at
        // call time.
        when (kind) {
            0 -> {
                val step = first as PrintSheetStep
                val onClose = second as () -> Unit
                val printerStateProvider = third as State<PrinterModelState>
                // The spinner appears only when both conditions hold: on the SELECT_PRINTER step
                // while isScanning is true. Reading the State value here makes this composable
                // recompose when the scan flag changes.
                if (step == PrintSheetStep.SELECT_PRINTER && printerStateProvider.value.isScanning) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp
                    )
                }
                // The close button is always drawn, after the spinner if there is one, and a click
                // runs onClose directly.
                IconButton(
                    onClick = onClose,
                    content = CloseIcon
                )
            }

            1 -> {
                val headerContent = first as @Composable () -> Unit
                val title = second as String
                val subtitle = third as String
                // The bare Modifier is kept so the spacer below starts fresh, and the 16dp padding
                // applies only to the row.
                val baseContainerModifier = Modifier
                val containerModifier = baseContainerModifier.padding(16.dp)
                Row(containerModifier) {
                    headerContent()
                    // A fixed 12dp gap separates the leading content from the text column.
                    Spacer(modifier = baseContainerModifier.width(12.dp))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.textSecondary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            else -> {
                val state = first as TillPaymentState
                val screenContext = second as TillPaymentScreen
                val payModel = third as TillPaymentModel
                TillPaymentScreen.renderContent(
                    state = state,
                    screen = screenContext,
                    model = payModel,
                    paddingValues = p1 as PaddingValues
                )
            }
        }
    }
}
