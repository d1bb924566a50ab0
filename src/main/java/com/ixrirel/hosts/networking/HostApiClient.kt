/*
 * Builds unexecuted Ktor HttpStatement objects for the host API, one per endpoint. Each comes from
 * a fresh HttpRequestBuilder bound to the shared httpClient, and the caller decides when to
 * execute it. Every URL starts from baseUrl, which is resolved once at construction from the
 * environment service and its branch PR. Ten box-office calls insert a location segment from the
 * selected event state, read at the moment the statement is built. The remaining calls, including
 * check-till-terminal, use a fixed /v1 prefix, and bodies are either the given request objects or
 * small maps.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.MicrosoftAuthorizeRequest
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class HostApiClient(
    val httpClient: HttpClient,
    environmentService: EnvironmentService,
    private val currentEventState: SelectedEventState,
) : HostApi, Decision {
    /**
     * Computed only once, during construction, so switching environment or branch PR later does
     * not change the URLs this instance builds.
     */
    val baseUrl: String =
        environmentService.currentEnvironment.getAppHostApiUrl(
            environmentService.currentBranchPr,
        )

    override fun fetchAppConfig() =
        HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/v1/app-config")
                contentType(ContentType.Application.Json)
                // timeout is applied with an empty block here and on the two stats endpoints, but
                // on no other request.
                timeout { }
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun fetchTicketTypes(
        eventId: String,
        eventDateId: String,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            // The prefix is read inside apply, so the location at the time fetchTicketTypes is
            // called sets the path, not the location when the statement runs; with location "UK",
            // event "e1" and date "d1" the path is /v1/uk/box-office/e1/d1/ticket-types.
            val path = "${getVersionPrefix()}/box-office/$eventId/$eventDateId/ticket-types"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Get
        },
        httpClient,
    )

    override fun fetchBoxOfficeStatus(eventId: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                val path = "${getVersionPrefix()}/box-office/$eventId/status"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun fetchStripeToken(eventId: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                val path = "${getVersionPrefix()}/box-office/$eventId/stripe-token"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun fetchAdminUsers(query: String?) =
        HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/v1/admin/users")
                // A null query leaves the parameter off entirely, while any non-null value, even
                // an empty string, is appended as query=.
                if (query != null) {
                    parameter("query", query)
                }
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun checkTillTerminal(
        terminalId: String,
        deviceId: String,
        email: String,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            // Unlike the other box-office calls, this path has no location segment, so it does not
            // depend on the selected event state.
            url("$baseUrl/v1/box-office/check-till-terminal")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            setBody(
                mapOf(
                    "terminalId" to terminalId,
                    "deviceId" to deviceId,
                    "email" to email,
                ),
            )
        },
        httpClient,
    )

    override fun fetchDateStats(eventId: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                // Uses the fixed /v1 path rather than getVersionPrefix, so date stats ignore the
                // selected event's location.
                val path = "/v1/events/$eventId/dates/stats"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                timeout { }
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun fetchReceipt(
        eventId: String,
        withTickets: Boolean,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "${getVersionPrefix()}/box-office/$eventId/receipt"
            url(baseUrl + path)
            if (withTickets) {
                parameter("withTickets", true)
            }
            // This request carries no body and is the one GET here that sets no content type.
            method = HttpMethod.Get
        },
        httpClient,
    )

    override fun checkout(
        eventId: String,
        eventDateId: String,
        checkoutRequest: CheckoutRequest?,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "${getVersionPrefix()}/box-office/$eventId/$eventDateId/checkout"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            // checkoutRequest may be null and is passed to setBody unchanged, since this class
            // does no checking of its own.
            setBody(checkoutRequest)
        },
        httpClient,
    )

    override fun terminateTillTransaction(
        eventId: String,
        terminalId: String,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "${getVersionPrefix()}/box-office/$eventId/terminate-till-transaction"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            // The body carries only terminalId, and the event is identified by the path.
            setBody(
                mapOf(
                    "terminalId" to terminalId,
                ),
            )
        },
        httpClient,
    )

    override fun refundTillTransaction(
        eventId: String,
        refundRequest: RefundOrderRequest?,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "${getVersionPrefix()}/box-office/$eventId/refund-till-transaction"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            setBody(refundRequest)
        },
        httpClient,
    )

    override fun sendOrderEmail(
        eventId: String,
        request: SendOrderEmailRequest,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "${getVersionPrefix()}/box-office/$eventId/send-order-email"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            setBody(request)
        },
        httpClient,
    )

    override fun completeOrder(
        eventId: String,
        request: CompleteOrderRequest?,
    ): HttpStatement =
        HttpStatement(
            HttpRequestBuilder().apply {
                val path = "${getVersionPrefix()}/box-office/$eventId/complete"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
                setBody(request)
            },
            httpClient,
        )

    override fun fetchOrderSummary(
        eventId: String,
        eventDateId: String,
        boxOfficeSummaryRequest: BoxOfficeSummaryRequest?,
    ): HttpStatement =
        HttpStatement(
            HttpRequestBuilder().apply {
                val path = "${getVersionPrefix()}/box-office/$eventId/$eventDateId/order-summary"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
                // Sent as a POST so that boxOfficeSummaryRequest can travel as the body, even
                // though the call only reads a summary.
                setBody(boxOfficeSummaryRequest)
            },
            httpClient,
        )

    /**
     * Lowercases the location, so "UK" and "uk" both give /v1/uk; it is evaluated on every call,
     * so each statement reflects the selection at build time.
     */
    private fun getVersionPrefix(): String = "/v1/${currentEventState.getLocation().lowercase()}"

    override fun redeemShareToken(shareToken: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                // Redemption is not tied to an event or location, so the path is fixed and the
                // token appears only in the body map.
                val path = "/v1/share-tokens/redemptions"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
                setBody(
                    mapOf(
                        "shareToken" to shareToken,
                    ),
                )
            },
            httpClient,
        )

    override fun fetchEventStats() =
        HttpStatement(
            HttpRequestBuilder().apply {
                url("$baseUrl/v1/events/stats")
                contentType(ContentType.Application.Json)
                timeout { }
                method = HttpMethod.Get
            },
            httpClient,
        )

    override fun authorizeMicrosoft(accessToken: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                // The access token is sent in the JSON body wrapped in MicrosoftAuthorizeRequest,
                // not in a request header.
                val path = "/v1/auth/microsoft/authorize"
                url(baseUrl + path)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
                setBody(
                    MicrosoftAuthorizeRequest(
                        accessToken = accessToken,
                    ),
                )
            },
            httpClient,
        )

    override fun createShareTokens(
        eventId: String,
        allowOrdersAndAttendees: Boolean,
        allowFinancialAndReports: Boolean,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            val path = "/v1/events/$eventId/share-tokens"
            url(baseUrl + path)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            setBody(
                CreateShareTokenRequest(
                    allowFinancialAndReports,
                    allowOrdersAndAttendees,
                ),
            )
        },
        httpClient,
    )

    /**
     * Issues a DELETE on the account, with the reason sent as the comment field.
     */
    override fun deleteAccount(
        reason: String,
    ) = HttpStatement(
        HttpRequestBuilder().apply {
            url("$baseUrl/v1/account")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Delete
            setBody(
                DeleteAccountRequest(
                    reason = reason,
                ),
            )
        },
        httpClient,
    )

    override fun disassociateCustomQr(eventId: String) =
        HttpStatement(
            HttpRequestBuilder().apply {
                // Sets neither content type nor body, so the event id in the path is the only
                // input; the path sits under tickets with no location prefix.
                url("$baseUrl/v1/tickets/$eventId/disassociate-custom-qr")
                method = HttpMethod.Post
            },
            httpClient,
        )
}
