/*
 * Shows a bottom sheet for sending an order by email, handing its layout to SellFormContent.
 * Cancel hides the sheet, and a send is passed to a SendEmailSheetModel that Koin builds with this
 * order id.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.generated.resources.Res
import com.ixrirel.hosts.generated.resources.email_sent
import com.ixrirel.hosts.models.SendEmailSheetModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.stringResource
import org.koin.core.parameter.parametersOf

class SendEmailSheet(
    private val currentEmail: String?,
    private val orderId: String,
) : Screen {

    @Composable
    override fun Content() {

        val navigator = LocalBottomSheetNavigator.current

        // The sheet model receives the order id through Koin parameters
        val sheetModel = koinScreenModel<SendEmailSheetModel> { parametersOf(orderId) }

        // Resolved here during composition, so the lambda below only returns the captured string.
        val emailSentMessage = stringResource(Res.string.email_sent)

        SellFormContent(
            currentEmail = currentEmail,
            onCancel = { navigator.hide() },
            onSendEmail = { email, onSuccess, onError -> sheetModel.sendEmail(email, onSuccess, onError) },
            emailSentMessage = { emailSentMessage }
        )
    }

}
