package com.ixrirel.hosts.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import com.ixrirel.hosts.models.EventSalesReport
import com.ixrirel.hosts.ui.components.drawWith
import kotlinx.coroutines.flow.StateFlow

/**
 * The sales pieces the first commit's post-compiler code calls as ui.SalesComposables members, which
 * no file declares; written from those calls.
 */
object SalesComposables {
    /**
     * An amount in its currency (ui/PriceTextLambda, which restarts it with kind 1), in post-compiler
     * form: the first commit's body, PriceTextLambda kind 0, draws the formatted amount in the accent
     * text style.
     */
    @JvmStatic
    fun AmountLine(amount: Double, currency: String, composer: Composer, changed: Int) {
        drawWith(composer) { PriceTextLambda(amount, currency).invoke(r_2.wrap(currentComposer), 0) }
    }

    /**
     * The reports tab's Sales report (ui/StateFlowContentLambda's other kind restarts it), in
     * post-compiler form: the same two flows ReportsTab hands to ui.SalesDashboard.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SalesDashboard(sales: StateFlow<*>, syncStatus: StateFlow<*>, composer: Composer, changed: Int) {
        drawWith(composer) {
            com.ixrirel.hosts.ui.SalesDashboard(sales as StateFlow<EventSalesReport?>, syncStatus as StateFlow<Long?>)
        }
    }
}
