package com.ixrirel.hosts.screens.event.sell

import com.ixrirel.hosts.models.AddInfoSheetModel
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.util.BottomSheetNavigator

/** AddInfoSheet's dismiss (kind 0, the only one it names): hides the sheet. */
class DismissSheetAction(private val navigator: BottomSheetNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() = navigator.hide()
}

/** AddInfoSheet's submit (kind 0): the sale takes the buyer's details, and the sheet closes. */
class SubmitInfoAction(private val kind: Int, private val model: AddInfoSheetModel, private val navigator: BottomSheetNavigator) : (Any?) -> Unit {
    override fun invoke(details: Any?) {
        model.submit(details as CheckoutOrderDetails?)
        navigator.hide()
    }
}
