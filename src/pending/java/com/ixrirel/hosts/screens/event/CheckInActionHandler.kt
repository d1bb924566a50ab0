/*
 * Handles one-argument callbacks chosen by kind, casting payload and primary to the model and
 * navigator each branch needs. Kinds 0 and 2 act on the model and then hide the sheet. Kind 1
 * hands the navigator to submit inside a SheetOpenAction. The last kind calls the stored callback
 * with the stored ticket and ignores the invocation argument.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.DeleteAccountReasonSheetModel
import com.ixrirel.hosts.models.OrderHistoryModel
import com.ixrirel.hosts.models.SettingsModel
import com.ixrirel.hosts.util.BottomSheetNavigator

class CheckInActionHandler(
    val kind: Int,
    val payload: Any?,
    val primary: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1414: Any?) {
        when (kind) {
            0 -> {
                val b0 = payload as SettingsModel
                val b1 = primary as BottomSheetNavigator
                val p0 = p1414 as CheckInMode
                b0.updateCheckInMode(p0)
                b1.hide()
            }
            1 -> {
                val b0 = payload as DeleteAccountReasonSheetModel
                val b1 = primary as BottomSheetNavigator
                val p1 = p1414 as String
                b0.submit(p1, SheetOpenAction(b1, 4))
            }
            2 -> {
                val b0 = payload as OrderHistoryModel
                val b1 = primary as BottomSheetNavigator
                val c_1 = p1414 as OrderEntity
                val p0 = b0.navigation
                // The next screen, keyed by the order's row id, is pushed before the sheet is
                // hidden.
                p0.push(OrderInfoScreen(c_1.orderRowId))
                b1.hide()
            }
            else -> {
                val b0 = payload as (TicketEntity) -> Unit
                val a1_ = primary as TicketEntity
                b0(a1_)
            }
        }
    }
}
