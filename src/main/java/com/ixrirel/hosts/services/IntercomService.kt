package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.MiscHelpers
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.util.IntercomManager
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlin.text.Charsets

class IntercomService(
    private val intercomClient: IntercomManager,
    private val httpAppApiClient: HostApiClient,
    private val authService: AuthService
) {

    private val logger = AppLogger("IntercomService")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val unreadConversationCount = MutableStateFlow(0)
    val unreadConversationCountFlow: StateFlow<Int> = unreadConversationCount

    init {
        scope.launch {
            intercomInit(authService)
        }
    }

    suspend fun login() {
        try {
            logger.info("Attempting to log in to Intercom")
            val response = httpAppApiClient.httpClient.get {
                MiscHelpers.applyApiUrl(httpAppApiClient.baseUrl, "/v1/intercom/jwt/android", this)
                contentType(ContentType.Application.Json)
            }
            if (!response.status.isSuccess()) {
                logger.error(
                    "Unexpected response when fetching intercom jwt with status:${response.status}, body: ${response.bodyAsText(Charsets.UTF_8)}"
                )
                return
            }
            val jwtResponse = response.body<IntercomJwtResponse>()
            intercomClient.login(
                userId = jwtResponse.userId,
                jwt = jwtResponse.jwt
            )
            startUnreadCountListener()
            logger.info("Finished logging in to Intercom for userId=${jwtResponse.userId}")
        } catch (exception: Throwable) {
            logger.error("Unexpected exception logging in to intercom", exception)
        }
    }

    fun startUnreadCountListener() {
        logger.info("Starting Intercom unread conversation count listener")
        unreadConversationCount.value = Intercom.client().unreadConversationCount

        val unreadConversationCountListener = UnreadConversationCountListener { count ->
            unreadConversationCount.value = count
        }

        intercomClient.unreadConversationCountListener?.apply {
            Intercom.client().removeUnreadConversationCountListener(this)
            intercomClient.unreadConversationCountListener = null
        }

        intercomClient.unreadConversationCountListener = unreadConversationCountListener
        Intercom.client().addUnreadConversationCountListener(unreadConversationCountListener)
    }

    /**
     * Shuts the service before Koin replaces it (AdminModel.saveEnvironment): stops following the
     * sign-in state, drops the unread count listener and logs the user out of Intercom, so nothing
     * keeps running against the old environment.
     */
    fun close() {
        scope.cancel()
        intercomClient.unreadConversationCountListener?.let {
            Intercom.client().removeUnreadConversationCountListener(it)
        }
        intercomClient.unreadConversationCountListener = null
        Intercom.client().logout()
    }
}
