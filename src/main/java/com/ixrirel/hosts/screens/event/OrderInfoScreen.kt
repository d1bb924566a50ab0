/*
 * Shows one order's details and its actions on a Voyager screen. Content gets a Koin screen model
 * for the order id, collects its UI state, access flags and check-in mode, and passes them to the
 * bottom bar and body composables. The top bar opens a resend-email sheet and a print-receipt
 * sheet on the bottom-sheet navigator, and opens the web console's refund page in a Custom Tab.
 * One remembered sheet controller is shared by the refund alert host and the body. The alert
 * host's dismiss pops the navigator, and its till-refund action pushes a new screen only once
 * check-in mode has a value.
 */
package com.ixrirel.hosts.screens.event

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Money
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheet
import com.ixrirel.hosts.screens.event.sell.TillRefundScreen
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import lifecycle.ActivityHolder
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * As a data class, two screens for the same order id are equal. The id is the only state the
 * screen keeps between compositions.
 */
data class OrderInfoScreen(
    private val orderId: String
) : Screen {

    /**
     * The key includes the order id, so screens for different orders are separate stack entries;
     * order "o9" gives "OrderInfoScreen-o9".
     */
    override val key: ScreenKey = "OrderInfoScreen-$orderId"

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The order id goes to the model as its Koin parameter, so every model instance is tied to
        // one order.
        val screenModel: OrderInfoModel =
            koinScreenModel(parameters = { parametersOf(orderId) })

        val state by screenModel.uiState.collectAsState()
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        val environmentService = remember { GlobalContext.get().get<EnvironmentService>() }
        // The order and tickets are read from the model's state value rather than a collected
        // flow. Email and event id stay null until that state holds an order.
        val orderAndTickets = screenModel.state.value.orderAndTicketsWithFilter
        val userEmail = orderAndTickets?.order?.order?.email
        val eventId = orderAndTickets?.order?.order?.eventId
        // Both access flags start false, so the refund button stays disabled until the
        // financial-access flow emits true.
        val orderAccess by screenModel.ordersAccess.collectAsState(initial = false)
        val financialAccess by screenModel.financialAccess.collectAsState(initial = false)
        // Check-in mode starts null, which keeps the till-refund action a no-op until the model
        // emits.
        val isCheckInMode by screenModel.isCheckedInMode.collectAsState(initial = null)
        val navigator = LocalNavigator.currentOrThrow
        // Remembering the controller keeps one instance across recompositions, so the alert host
        // and the body act on the same sheets.
        val sheetController = remember { EventSheetController() }

        // Popping the navigator removes its top screen, which is this order screen when no other
        // screen has been pushed above it.
        val dismissRefundDialog: () -> Unit = {
            navigator.pop()
        }

        // Opens the till refund only once the model has provided a value for it
        val onTillRefundClick: () -> Unit = {
            isCheckInMode?.let {
                navigator.push(TillRefundScreen(it, orderId))
            }
        }

        // The refund alert is composed beside the Scaffold rather than inside it, and it takes its
        // till-refund action by position.
        RefundAlertHost(
            sheetController = sheetController,
            onDismiss = dismissRefundDialog,
            onTillRefundClick
        )

        Scaffold(
            topBar = {
                val onResendEmailClick: () -> Unit = {
                    bottomSheetNavigator.show(
                        ResendEmailConfirmationSheet(
                            email = userEmail.orEmpty(),
                            orderId = orderId
                        ),
                    )
                }

                val onPrintClick: () -> Unit = {
                    bottomSheetNavigator.show(PrintReceiptSheet(orderId = orderId))
                }

                TopAppBar(
                    title = {},
                    actions = {
                        IconButton(onClick = onResendEmailClick) {
                            // Because the resend action passes the email through orEmpty, the
                            // sheet can open before the order has loaded.
                            Icon(
                                imageVector = Icons.Default.Email,
                                contentDescription = "Resend email"
                            )
                        }

                        IconButton(onClick = onPrintClick) {
                            Icon(
                                imageVector = Icons.Default.Print,
                                contentDescription = "Print"
                            )
                        }

                        IconButton(
                            onClick = {
                                openRefundConsole(
                                    environmentService = environmentService,
                                    eventId = eventId
                                )
                            },
                            enabled = financialAccess
                        ) {
                            // The event id is put into the console URL as it stands, even before
                            // it has loaded.
                            Icon(
                                imageVector = Icons.Default.Money,
                                contentDescription = "Refund order",
                            )
                        }
                    },
                )
            },
            bottomBar = {
                OrderInfoBottomBar(
                    orderAndTickets = orderAndTickets,
                    screenModel = screenModel,
                    state = state
                )
            },
        ) { paddingValues ->
            OrderInfoContent(
                paddingValues = paddingValues,
                orderAndTickets = orderAndTickets,
                screenModel = screenModel,
                orderAccess = orderAccess,
                isCheckInMode = isCheckInMode,
                sheetController = sheetController,
                state = state
            )
        }
    }

    /** OrderInfoCallback kind 0: the resend-email sheet for [email], as the top bar's Resend email shows it. */
    fun showResendConfirmation(email: String, bottomSheetNavigator: com.ixrirel.hosts.util.BottomSheetNavigator) =
        bottomSheetNavigator.show(ResendEmailConfirmationSheet(email = email, orderId = orderId))

    /** OrderInfoCallback kind 1: the till refund to the terminal [terminalId] holds, once the model has given it. */
    fun openTillRefund(terminalId: androidx.compose.runtime.State<String?>, navigator: cafe.adriel.voyager.navigator.Navigator) {
        // The terminal value is read at call time, so a later change to the State does not reopen
        // the screen.
        terminalId.value?.let { navigator.push(TillRefundScreen(it, orderId)) }
    }

    fun openRefundConsole(
        environmentService: EnvironmentService,
        eventId: String?
    ) {
        // The base URL depends on the environment and the branch PR number, and the path is added
        // after it. With event "e1" and order "o9", the result is the base followed by
        // "/console/events/e1/orders/o9/refund".
        val url =
            "${environmentService.getEnvironment().getConsoleUrl(environmentService.getBranchPrNumber())}/console/events/$eventId/orders/${orderId}/refund"
        // Nothing opens unless the activity is held and still alive, so a tap can do
        // nothing without any error shown.
        ActivityHolder.activityRef?.get()?.let {
            val tabService = CustomTabsIntent.Builder()
            // With setShowTitle(true), the Custom Tab shows the page title in its toolbar as well
            // as the URL.
            tabService.setShowTitle(true)
            val tabIntent = tabService.build()
            tabIntent.launchUrl(it, Uri.parse(url))
        }
    }

    /**
     * The companion can read the screen's private order id because it is declared inside the
     * class.
     */
    companion object {
        /** The print button's action in merged form (EventActionLambda kind 8): the order's print receipt sheet. */
        @JvmStatic
        fun showPrintReceipt(navigator: BottomSheetNavigator, screen: OrderInfoScreen) =
            navigator.show(PrintReceiptSheet(orderId = screen.orderId))
    }
}
