/*
 * Fetches the app configuration from the server and publishes it through a state flow that starts
 * out holding a default AppConfig. On success, fetchConfig replaces the state with the parsed
 * config, paired with false. A non-success status or any thrown exception instead passes the
 * current value through markFetchFailed.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.HostApiClient
import status.HttpStatusUtils
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.AppLogger

class AppConfigService(
    private val httpAppApiClient: HostApiClient
) {
    private val logger: AppLogger = AppLogger("AppConfigService")

    /**
     * Keys the server sends that AppConfig lacks are ignored. Keys it leaves out take the
     * AppConfig defaults, so a partial response still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val configState = MutableStateFlow(AppConfigState(AppConfig(), false))

    val config = configState

    suspend fun fetchConfig() {
        try {
            logger.d("Fetching app config")
            val response = httpAppApiClient.fetchAppConfig().execute()
            if (!HttpStatusUtils.isSuccessful(response.status)) {
                logger.w("App config request failed with status ${response.status}")
                configState.value = configState.value.markFetchFailed()
                return
            }
            val body = response.bodyAsText(Charsets.UTF_8)
            val parsed = json.decodeFromString<AppConfig>(body)
            configState.value = AppConfigState(parsed, false)
        } catch (e: Exception) {
            logger.w("Failed to fetch app config: ${e.message}", e)
            configState.value = configState.value.markFetchFailed()
        }
    }
}
