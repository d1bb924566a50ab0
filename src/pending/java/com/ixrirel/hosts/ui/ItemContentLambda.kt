/*
 * Packs one of two item bodies into a single composable lambda with receiver. The constructor that
 * is called sets classification, and invoke switches on it to cast the untyped state and source
 * fields back to their real types. The first form draws a labeled button holding ticket filter
 * content. The second passes index, image URL, loader and flag to a row-button composable, which
 * needs the receiver to be a RowScope.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.ui.components.LabeledButton
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodRowButtonKt
import com.stripe.android.uicore.image.StripeImageLoader

internal class ItemContentLambda : @Composable Any.() -> Unit {
    /**
     * Set to 0 by the ticket-filter constructor and to 1 by the image constructor; invoke sends
     * every value but 0 to the image branch.
     */
    private val classification: Int
    private val count: Int
    /**
     * With state and source, holds the ticket list and order in form 0, or the URL and image
     * loader in form 1.
     */
    private val state: Any?
    private val source: Any?
    private val selected: Boolean

    constructor(
        visibleRowCount: Int,
        availableTickets: List<*>,
        showFilters: Boolean,
        order: OrderEntity
    ) {
        classification = 0
        count = visibleRowCount
        state = availableTickets
        selected = showFilters
        source = order
    }

    constructor(
        index: Int,
        imgUrl: String,
        imageLoader: StripeImageLoader,
        showThumb: Boolean
    ) {
        classification = 1
        count = index
        state = imgUrl
        source = imageLoader
        selected = showThumb
    }

    @Composable
    override fun invoke(scope: Any) {
        when (classification) {
            0 -> {
                // The casts only hold because classification 0 is set by the constructor that
                // stores these types.
                val availableTicketTypes = state as List<*>
                val order = source as OrderEntity
                LabeledButton {
                    TicketFilterContent(count, availableTicketTypes, selected, order)
                }
            }
            else -> {
                val url = state as String
                val imageLoader = source as StripeImageLoader
                // The receiver is cast to RowScope, so invoking the image form in any other scope
                // throws a ClassCastException.
                NewPaymentMethodRowButtonKt.c(count, url, imageLoader, selected, scope as RowScope)
            }
        }
    }
}
