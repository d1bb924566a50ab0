package com.ixrirel.hosts.networking

import io.ktor.client.statement.HttpStatement

/**
 * The calls of the host/app API. Each returns a prepared statement that the
 * caller executes; HostApiClient builds them against the environment's host API base.
 */
interface HostApi {
    fun fetchAppConfig(): HttpStatement
    fun fetchTicketTypes(eventId: String, eventDateId: String): HttpStatement
    fun fetchBoxOfficeStatus(eventId: String): HttpStatement
    fun fetchStripeToken(eventId: String): HttpStatement
    fun fetchAdminUsers(query: String?): HttpStatement
    fun checkTillTerminal(terminalId: String, deviceId: String, email: String): HttpStatement
    fun fetchDateStats(eventId: String): HttpStatement
    fun fetchReceipt(eventId: String, withTickets: Boolean): HttpStatement
    fun checkout(eventId: String, eventDateId: String, checkoutRequest: CheckoutRequest?): HttpStatement
    fun terminateTillTransaction(eventId: String, terminalId: String): HttpStatement
    fun refundTillTransaction(eventId: String, refundRequest: RefundOrderRequest?): HttpStatement
    fun sendOrderEmail(eventId: String, request: SendOrderEmailRequest): HttpStatement
    fun completeOrder(eventId: String, request: CompleteOrderRequest?): HttpStatement
    fun fetchOrderSummary(eventId: String, eventDateId: String, boxOfficeSummaryRequest: BoxOfficeSummaryRequest?): HttpStatement
    fun redeemShareToken(shareToken: String): HttpStatement
    fun fetchEventStats(): HttpStatement
    fun authorizeMicrosoft(accessToken: String): HttpStatement
    fun createShareTokens(eventId: String, allowOrdersAndAttendees: Boolean, allowFinancialAndReports: Boolean): HttpStatement
    fun deleteAccount(reason: String): HttpStatement
    fun disassociateCustomQr(eventId: String): HttpStatement
}
