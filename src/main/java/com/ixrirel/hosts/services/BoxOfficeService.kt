/*
 * Turns the host API client's box office calls into result values, so callers get a success or
 * failure object instead of an exception. Each method builds a call on httpAppApiClient and runs
 * it with execute(). It then checks the response status and, where a body is needed, reads it as
 * text and decodes it with one of the shared Json configurations. Event-scoped calls take their
 * ids from the current selection at call time, while order calls are keyed by the orderId passed
 * in. Coroutine cancellation is rethrown everywhere; every other exception is logged and turned
 * into the method's own failure value.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.BoxOfficeSummaryRequest
import com.ixrirel.hosts.networking.BoxOfficeSummaryResponse
import com.ixrirel.hosts.networking.CheckoutRequest
import com.ixrirel.hosts.networking.CompleteOrderRequest
import com.ixrirel.hosts.networking.GetTicketsResponse
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.LazyBase
import com.ixrirel.hosts.networking.NetworkResult
import com.ixrirel.hosts.networking.Order
import com.ixrirel.hosts.networking.RefundOrderRequest
import com.ixrirel.hosts.networking.SendOrderEmailRequest
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.eventDateId
import com.ixrirel.hosts.state.eventId
import status.isSuccessful
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import logging.AppLogger
import com.ixrirel.hosts.services.SerializationConfig.defaultJson
import com.ixrirel.hosts.services.SerializationConfig.lenientJson

/**
 * Holds no mutable state of its own; every result depends only on the injected client, the live
 * selection and the server's reply.
 */
class BoxOfficeService(
    private val httpAppApiClient: HostApiClient,
    private val currentEventState: SelectedEventState,
    private val defaultPaymentMethodDao: BoxOfficePaymentMethodConverters,
) : BoxOfficeApi, MarkerInterface04 {

    private val logger = AppLogger("BoxOfficeService")

    /** The selection and the default payment method DAO, which SellManager's loads read. */
    val eventState get() = currentEventState
    val paymentMethodDao get() = defaultPaymentMethodDao

    override suspend fun checkout(request: CheckoutRequest): NetworkResult<LazyBase> {
        return try {
            // The ids are read on each call rather than stored, so a checkout always targets
            // whatever event and date are selected at the moment it runs.
            val eventId = currentEventState.eventId
            val eventDateId = currentEventState.eventDateId

            val response = httpAppApiClient.checkout(
                eventId = eventId,
                eventDateId = eventDateId,
                checkoutRequest = request
            ).execute()

            // A failing status returns before the body is read. The error code is the numeric
            // status as text, so a 409 response yields ApiError("409", ...).
            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when checking out with status: ${response.status}")
                return ApiError(response.status.value.toString(), "Could not complete checkout")
            }

            val body = response.bodyAsText()
            // Checkout and completeOrder decode with lenientJson and an explicit serializer, while
            // the summary, ticket and receipt calls use defaultJson.
            val responseObj = lenientJson.decodeFromString(LazyBase.Companion.serializer(), body)
            Success(responseObj)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Unexpected exception during checkout", e)
            // Unlike the HTTP-failure path, this error carries no status number, and its message
            // includes the exception text so the cause reaches the caller.
            ApiError("", "Could not complete checkout: ${e.message}")
        }
    }

    /**
     * Unlike checkout, this call is addressed only by orderId and does not read the event
     * selection.
     */
    override suspend fun completeOrder(orderId: String, request: CompleteOrderRequest): NetworkResult<Order> {
        return try {
            val response = httpAppApiClient.completeOrder(
                orderId,
                request
            ).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when completing order with status: ${response.status}")
                return ApiError(response.status.value.toString(), "Could not complete order")
            }

            val body = response.bodyAsText()
            val responseObj = lenientJson.decodeFromString(Order.Companion.serializer(), body)
            Success(responseObj)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Unexpected exception completing order", e)
            ApiError("", "Could not complete order: ${e.message}")
        }
    }

    /**
     * Scoped to the selected event and date like checkout, with the caller's filter passed through
     * as the request body.
     */
    override suspend fun getBoxOfficeSummary(request: BoxOfficeSummaryRequest): NetworkResult<BoxOfficeSummaryResponse> {
        return try {
            val eventId = currentEventState.eventId
            val eventDateId = currentEventState.eventDateId

            val response = httpAppApiClient.fetchOrderSummary(
                eventId = eventId,
                eventDateId = eventDateId,
                boxOfficeSummaryRequest = request
            ).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when fetching summary with status: ${response.status}")
                return ApiError(response.status.value.toString(), "Could not fetch summary")
            }

            val body = response.bodyAsText()
            val responseObj = defaultJson.decodeFromString<BoxOfficeSummaryResponse>(body)
            Success(responseObj)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Unexpected exception fetching summary", e)
            ApiError("", "Could not fetch summary: ${e.message}")
        }
    }

    /**
     * Success needs three things: a successful HTTP status, a decoded type of exactly "success",
     * and a non-null html field. Missing any one gives a ReceiptError with a message tied to that
     * step.
     */
    override suspend fun getOrderReceipt(orderId: String, withTickets: Boolean): ReceiptResult {
        return try {
            logger.info("Fetching receipt for orderId: $orderId, withTickets: $withTickets")
            val response = httpAppApiClient.fetchReceipt(orderId, withTickets).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when fetching receipt: ${response.status}")
                return ReceiptError("Could not fetch receipt")
            }

            val body = response.bodyAsText()
            val responseObj = defaultJson.decodeFromString<GetReceiptResponse>(body)

            // The comparison is exact and case-sensitive, so a reply typed "Success" falls to the
            // error branch and reports errorMessage, or "Unknown error" when that is null.
            if (responseObj.type == "success") {
                val html = responseObj.html
                if (html != null) {
                    logger.info("Receipt fetched successfully")
                    ReceiptSuccess(html)
                } else {
                    logger.error("Receipt response missing html field")
                    ReceiptError("Receipt content was empty")
                }
            } else {
                logger.error("Failed to fetch receipt: ${responseObj.errorMessage}")
                // A server-supplied message is passed through unchanged, so the UI shows whatever
                // text the API returned.
                ReceiptError(responseObj.errorMessage ?: "Unknown error")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Error fetching receipt", e)
            ReceiptError(e.message ?: "Network error")
        }
    }

    override suspend fun getOrderStatus(orderId: String): OrderStatusResult {
        return try {
            logger.info("Fetching order status for orderId: $orderId")
            val response = httpAppApiClient.fetchBoxOfficeStatus(orderId).execute()
            logger.info("Order status response: ${response.status.value}")

            // Only exactly 200 is parsed. Other successful codes such as 204 fall through to
            // OrderStatusError along with 5xx replies, and 404 maps to OrderNotFound rather than
            // an error.
            when (response.status.value) {
                200 -> {
                    val body = response.bodyAsText()
                    logger.info("Order status body: $body")
                    val statusResponse = defaultJson.decodeFromString<OrderStatusResponse>(body)
                    // Only the exact strings "complete" and "pending" are recognised. Any other
                    // value, including a different case, becomes OrderUnknownStatus rather than an
                    // error, so polling callers must handle that case.
                    when (statusResponse.status) {
                        "complete" -> OrderCompleteStatus
                        "pending" -> OrderPendingStatus
                        else -> OrderUnknownStatus
                    }
                }
                404 -> {
                    logger.warn("Order not found: $orderId")
                    OrderNotFound
                }
                else -> {
                    logger.error("Unexpected response: ${response.status}")
                    OrderStatusError("Unexpected response: ${response.status}")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Error fetching order status", e)
            // e.message can be null, for example for a bare exception, so "Network error" is used
            // as the fallback text.
            OrderStatusError(e.message ?: "Network error")
        }
    }

    /**
     * Needs no request body; the event and date ids from the selection alone pick which ticket
     * types come back.
     */
    override suspend fun getTicketTypes(): NetworkResult<GetTicketsResponse> {
        return try {
            val eventId = currentEventState.eventId
            val eventDateId = currentEventState.eventDateId

            val response = httpAppApiClient.fetchTicketTypes(
                eventId = eventId,
                eventDateId = eventDateId
            ).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when fetching ticket types with status: ${response.status}")
                return ApiError(response.status.value.toString(), "Could not fetch ticket types")
            }

            val body = response.bodyAsText()
            val responseObj = defaultJson.decodeFromString<GetTicketsResponse>(body)
            Success(responseObj)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Unexpected exception fetching ticket types", e)
            ApiError("", "Could not fetch ticket types: ${e.message}")
        }
    }

    /**
     * The response body is never read; the HTTP status alone decides between RefundSuccess and
     * RefundFailure. No detail, status code or message is passed back on failure.
     */
    override suspend fun refundOrder(orderId: String, request: RefundOrderRequest): RefundResult {
        return try {
            val response = httpAppApiClient.refundTillTransaction(
                orderId,
                request
            ).execute()

            if (response.status.isSuccessful()) {
                RefundSuccess
            } else {
                logger.error("Unexpected response when refunding order with status: ${response.status}")
                RefundFailure
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Unexpected exception refunding order", e)
            RefundFailure
        }
    }

    /**
     * emailTo and saveEmail are forwarded as given, including nulls, so their meaning when absent
     * is left to the server.
     */
    override suspend fun sendOrderEmail(orderId: String, emailTo: String?, saveEmail: Boolean?): EmailResult {
        return try {
            logger.info("Sending order email for orderId: $orderId, emailTo: $emailTo, saveEmail: $saveEmail")
            val request = SendOrderEmailRequest(emailTo = emailTo, saveEmail = saveEmail)
            val response = httpAppApiClient.sendOrderEmail(orderId, request).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when sending order email: ${response.status}")
                return EmailFailure("Could not send order email")
            }

            val body = response.bodyAsText()
            val responseObj = defaultJson.decodeFromString<SendOrderEmailResponse>(body)

            // A successful HTTP status is not enough: the decoded body's type must equal
            // "success". For example, a 200 reply with a different type still returns
            // EmailFailure.
            if (responseObj.type == "success") {
                logger.info("Order email sent successfully")
                EmailSuccess
            } else {
                logger.error("Failed to send order email: ${responseObj.errorMessage}")
                EmailFailure(responseObj.errorMessage ?: "Unknown error")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Error sending order email", e)
            EmailFailure(e.message ?: "Network error")
        }
    }

    /**
     * Reports only a Boolean, so a rejected status and a thrown exception both come back as false.
     * The caller cannot tell a network failure from a refusal.
     */
    override suspend fun terminateTillTransaction(orderId: String, terminalId: String): Boolean {
        return try {
            val response = httpAppApiClient.terminateTillTransaction(orderId, terminalId).execute()
            // No body is read; the result is just whether the status counts as successful.
            response.status.isSuccessful()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Error terminating till transaction", e)
            false
        }
    }
}
