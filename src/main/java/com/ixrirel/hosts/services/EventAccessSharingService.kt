/*
 * Wraps two share-token calls on HostApiClient and turns each response into a GenericBase result:
 * one creates a token for access to an event, the other redeems a token. Both methods follow the
 * same path. They execute the request and log a non-success status without stopping. They then
 * decode the body whatever the status, so an error payload the server sends in GenericBase form
 * reaches the caller unchanged. A body that fails to decode becomes an ApiError carrying the HTTP
 * status code, and an exception thrown earlier becomes an ApiError with an empty code.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.models.ModelRecord
import com.ixrirel.hosts.models.RedeemShareTokenResponseData
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.GenericBase
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.SyncJsonConfig
import status.isSuccessful
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.decodeFromString
import logging.AppLogger

class EventAccessSharingService(
    private val httpAppApiClient: HostApiClient
): MarkerInterface10 {

    private val logger = AppLogger("EventAccessSharingService")

    suspend fun generateQrCodePayload(
        eventId: String,
        allowFinancialAndReports: Boolean,
        allowOrdersAndAttendees: Boolean
    ): GenericBase<ModelRecord> {
        try {
            // The two booleans are passed through unchanged as the access areas the token should
            // carry.
            val response = httpAppApiClient.createShareTokens(
                eventId = eventId,
                allowFinancialAndReports = allowFinancialAndReports,
                allowOrdersAndAttendees = allowOrdersAndAttendees
            ).execute()

            // A failed status is only logged, because the body is still decoded below so a
            // structured error from the server is not lost.
            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when fetching qr code payload with status: ${response.status}")
            }

            val json = SyncJsonConfig.json
            return try {
                json.decodeFromString(GenericBase.Companion.serializer(ModelRecord.serializer()), response.bodyAsText())
            } catch (e: Exception) {
                // For example, a 502 whose body is not valid GenericBase JSON yields an ApiError
                // with code "502".
                ApiError(
                    code = response.status.value.toString(),
                    message = "Unknown error occurred, please try again later",
                )
            }
        } catch (e: Exception) {
            logger.error("Unexpected exception fetching qr code payload", e)
            // The empty code separates this case from the decode failure, whose ApiError carries
            // the HTTP status.
            return ApiError(
                code = "",
                message = "Could not create share event access code",
            )
        }
    }

    suspend fun redeemEventAccessFromQrCode(
        shareToken: String
    ): GenericBase<RedeemShareTokenResponseData> {
        try {
            val response = httpAppApiClient.redeemShareToken(shareToken).execute()

            if (!response.status.isSuccessful()) {
                logger.error("Unexpected response when redeeming event access with status: ${response.status}")
            }

            val json = SyncJsonConfig.json
            return try {
                json.decodeFromString(GenericBase.Companion.serializer(RedeemShareTokenResponseData.serializer()), response.bodyAsText())
            } catch (e: Exception) {
                ApiError(
                    code = response.status.value.toString(),
                    message = "Unknown error occurred, please try again later",
                )
            }
        } catch (e: Exception) {
            logger.error("Unexpected exception redeeming event access from code", e)
            return ApiError(
                code = "",
                message = "Could not redeem event access",
            )
        }
    }

    /**
     * What follows a success sheet closed without a navigation (RedeemEventAccessModel); the first
     * commit shows no more than its name (the new event arrives through the events sync), so it
     * only records it.
     */
    fun clearAccessSheet() {
        logger.info("Event access sheet closed after a redemption")
    }
}
