package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.BoxOfficeSummaryRequest
import com.ixrirel.hosts.networking.BoxOfficeSummaryResponse
import com.ixrirel.hosts.networking.CheckoutRequest
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.GetTicketsResponse
import com.ixrirel.hosts.networking.LazyBase
import com.ixrirel.hosts.networking.NetworkResult
import com.ixrirel.hosts.networking.Order
import com.ixrirel.hosts.networking.RefundOrderRequest

/**
 * The box-office calls of the selected event and its orders (BoxOfficeService). None throws but
 * for cancellation: every outcome is a result value.
 */
interface BoxOfficeApi {
    suspend fun checkout(request: CheckoutRequest): NetworkResult<LazyBase>

    suspend fun completeOrder(orderId: String, request: CompleteOrderRequest): NetworkResult<Order>

    suspend fun getBoxOfficeSummary(request: BoxOfficeSummaryRequest): NetworkResult<BoxOfficeSummaryResponse>

    suspend fun getOrderReceipt(orderId: String, withTickets: Boolean): ReceiptResult

    suspend fun getOrderStatus(orderId: String): OrderStatusResult

    suspend fun getTicketTypes(): NetworkResult<GetTicketsResponse>

    suspend fun refundOrder(orderId: String, request: RefundOrderRequest): RefundResult

    suspend fun sendOrderEmail(orderId: String, emailTo: String?, saveEmail: Boolean?): EmailResult

    suspend fun terminateTillTransaction(orderId: String, terminalId: String): Boolean
}

/** A receipt's HTML, or why it could not be fetched. */
sealed interface ReceiptResult

data class ReceiptSuccess(val html: String) : ReceiptResult

data class ReceiptError(val message: String) : ReceiptResult

/** Where a box-office order's payment stands (polled while a till terminal takes it). */
sealed interface OrderStatusResult

data object OrderCompleteStatus : OrderStatusResult

data object OrderPendingStatus : OrderStatusResult

/** Any status text other than "complete" or "pending". */
data object OrderUnknownStatus : OrderStatusResult

data object OrderNotFound : OrderStatusResult

data class OrderStatusError(val message: String) : OrderStatusResult

sealed interface RefundResult

data object RefundSuccess : RefundResult

data object RefundFailure : RefundResult

/** Outcome of sending an order's confirmation e-mail. */
sealed interface EmailResult

data object EmailSuccess : EmailResult

data class EmailFailure(val reason: String) : EmailResult
