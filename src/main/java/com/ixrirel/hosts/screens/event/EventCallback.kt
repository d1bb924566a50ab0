/*
 * Routes one incoming value to one of several screen models or callbacks, picked by the integer
 * functionClass fixed at construction. Each branch casts target to the type it expects and casts
 * the value to that call's argument type. If the pair does not match the code, a
 * ClassCastException is thrown when the callback is invoked, not when it is built. Whatever the
 * called method returns, invoke always returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.CheckInHistoryModel
import com.ixrirel.hosts.models.CheckInHistoryState
import com.ixrirel.hosts.models.RedeemEventAccessModel
import com.ixrirel.hosts.models.ReportModel
import com.ixrirel.hosts.models.ReportTabValue
import com.ixrirel.hosts.models.ResendEmailConfirmationSheetModel
import com.ixrirel.hosts.models.ScanModel
import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.state.SellTicketTab

class EventCallback(
    val target: Any?,
    val functionClass: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Codes 0 to 5 name specific model types. Any other code, including negative ones, treats
        // target as a plain Function1 and forwards the SellTicketTab to it.
        when (functionClass) {
            0 -> {
                val historyModel = target as CheckInHistoryModel
                val text = value as androidx.compose.ui.text.input.a0_2
                val searchState = historyModel.searchState
                // The search state is replaced with a new CheckInHistoryState holding the typed
                // text before runSearch is called, so the search starts only after the state
                // already holds the new text.
                searchState.value = CheckInHistoryState(text)
                historyModel.runSearch()
            }
            1 -> {
                val redeemModel = target as RedeemEventAccessModel
                val text = value as String
                redeemModel.onQrScanned(text)
            }
            2 -> {
                val reportModel = target as ReportModel
                val tabValue = value as ReportTabValue
                val selectedTab = reportModel.selectedTab
                // This uses identity (!==), not equals. Picking the same tab instance again
                // neither rewrites the state nor reloads; only a different instance reaches
                // loadTab.
                if (selectedTab.value !== tabValue) {
                    selectedTab.value = tabValue
                    reportModel.loadTab(tabValue)
                }
            }
            3 -> {
                val resendModel = target as ResendEmailConfirmationSheetModel
                // Generics are erased at runtime, so this cast checks only that value is some
                // Function1, not its parameter or result types.
                val onComplete = value as Function1<Result<Unit>, Unit>
                resendModel.sendOrderEmail(onComplete)
            }
            4 -> {
                val scanModel = target as ScanModel
                val code = value as String
                scanModel.onScanned(code)
            }
            5 -> {
                val secondaryModel = target as SecondaryQrScanModel
                val code = value as String
                secondaryModel.onQrScanned(code)
            }
            else -> {
                // As with the callback above, only the Function1 type is checked here; the tab is
                // cast before it is forwarded.
                val onTabSelected = target as Function1<Any?, Any?>
                val tab = value as SellTicketTab
                onTabSelected.invoke(tab)
            }
        }
        return Unit
    }
}
