/*
 * Signs a user in through Microsoft OpenID Connect, then trades the Microsoft access token with
 * the app backend for a sign-in token. signIn builds the client configuration from the
 * environment, runs the interactive flow with the expected email as a hint, posts the token to the
 * backend, and maps each outcome to a FirebaseTokenResult value.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.HostApiClient
import io.ktor.http.isSuccess
import io.ktor.client.call.body
import logging.AppLogger
import org.publicvalue.multiplatform.oidc.OpenIdConnectException
import org.publicvalue.multiplatform.oidc.appsupport.d_2
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient

class UtsAuthService(
    private val environmentService: EnvironmentService,
    private val authFlowFactory: d_2,
    private val httpAppApiClient: HostApiClient
) : MarkerInterface12 {
    private val logger = AppLogger("UtsAuthService")

    /**
     * Returns FirebaseTokenSuccess only for a 2xx status with isNew false and a non-null token; a
     * new user yields SsoUnavailableResult, and other failures, including exceptions other than
     * cancellation, yield SsoFailureResult.
     */
    suspend fun signIn(expectedEmail: String): FirebaseTokenResult {
        return try {
            logger.info("Starting UTS/Microsoft SSO for expected email $expectedEmail")
            val env = environmentService.getEnvironment()
            // The tenant from the environment goes into the discovery URL path, so the flow signs
            // in against that tenant.
            val config = OpenIdConnectClient("https://login.microsoftonline.com/${env.AZURE_TENANT}/v2.0/.well-known/openid-configuration") {
                clientId = env.AZURE_CLIENT_ID
                redirectUri = environmentService.utsRedirectUri
            }
            val authFlow = authFlowFactory.a(config)
            // login_hint is the standard OpenID Connect parameter that pre-fills the sign-in page
            // with this address.
            val microsoftToken = authFlow.getAccessToken(configureAuthUrl = {
                parameters["login_hint"] = expectedEmail
            })
            logger.info("Received tokens from Microsoft OAuth flow")

            val authResponse = httpAppApiClient.authorizeMicrosoft(microsoftToken.access_token)
            val responseBody = authResponse.execute()
            // A status outside 200..299 skips body parsing.
            return if (responseBody.status.isSuccess()) {
                val response = responseBody.body<MicrosoftAuthorizeResponse>()
                if (response.isNew) {
                    logger.warn("User is new - needs to register on web console first")
                    return SsoUnavailableResult
                }
                val token = response.token
                if (token == null) {
                    logger.error("Expected token in response when isNew is false")
                    return SsoFailureResult
                }

                logger.info("UTS sign in successful")
                FirebaseTokenSuccess(token)
            } else {
                logger.error("Backend auth failed with status ${responseBody.status}")
                SsoFailureResult
            }
        } catch (e: Exception) {
            // Cancellation is matched before the generic error logging, so it is logged at info
            // level.
            when (e) {
                is OpenIdConnectException.AuthenticationCancelled -> {
                    logger.info("UTS sign in cancelled by user")
                    return SsoSuccessResult
                }
            }
            logger.error("Error in UTS signIn", e)
            SsoFailureResult
        }
    }
}
