/*
 * Supplies Stripe Terminal with a connection token for the currently selected event and reports
 * the outcome through the SDK callback. If no event is selected, it fails at once and makes no
 * request. Any exception from the request or from reading the body is wrapped in a
 * ConnectionTokenException and logged.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import io.ktor.client.statement.bodyAsText
import logging.AppLogger
import kotlin.text.Charsets

/**
 * Fetches a Stripe Terminal connection token for the selected event and hands it to [callback].
 */
internal suspend fun StripeConnectionTokenProvider.fetchConnectionTokenJob(callback: ConnectionTokenCallback) {
    try {
        AppLogger.info(logger, "Stripe Terminal: fetchConnectionToken started")
        val eventId = currentEventState.getSelectedEvent()?.eventId
        if (eventId == null) {
            AppLogger.warn(logger, "Stripe Terminal: fetchConnectionToken called before event selection")
            callback.onFailure(ConnectionTokenException("Event not selected"))
            return
        }
        val response = httpAppApiClient.fetchStripeToken(eventId)

        // The whole response body, decoded as UTF-8, is passed on unchanged as the token.
        val token = response.execute().bodyAsText(Charsets.UTF_8)

        callback.onSuccess(token)
        AppLogger.info(logger, "Stripe Terminal: fetchConnectionToken completed")
    } catch (e: Exception) {
        callback.onFailure(ConnectionTokenException("Failed to fetch connection token", e))
        AppLogger.error(logger, "Stripe Terminal: fetchConnectionToken failed", e)
    }
}
