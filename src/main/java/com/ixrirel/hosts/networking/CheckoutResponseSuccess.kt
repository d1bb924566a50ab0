package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("success")
data class CheckoutResponseSuccess(
    val state: CheckoutSuccessState,
    val orderId: String,
    val orderEmail: String,
    val summary: OrderSummary,
    val createOrderResponse: CreateOrderResponse,
    val switchOrderGatewayResponse: SwitchOrderGatewayResponse? = null,
    val completeUrl: String? = null,
) : CheckoutResponse() {
    // Box office orders without a buyer e-mail carry a placeholder address built from the order name.
    val emailWasCollected: Boolean
        get() {
            // Without an order name no placeholder can be built, so the address is treated as not
            // collected.
            val orderName = createOrderResponse.data?.orderName ?: return false
            // Any address other than the order's placeholder counts as a real buyer e-mail.
            return orderEmail != "boxoffice+$orderName@ticketing.example"
        }

    companion object {
        /** Child serializer of the state element (0), shared with CheckoutResponseSuccessSerializer. */
        @JvmField
        val childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>> = arrayOf(CheckoutSuccessState.lazySerializer)
    }
}
