/*
 * Runs a Google OpenID Connect sign-in and maps the outcome to an AuthResult. signIn builds a
 * client from Google's discovery document with the environment's client id and redirect URI. It
 * hands that client to the injected factory to get a flow, then requests tokens with the expected
 * email as the login hint. A missing id token or any failure gives GoogleNoCredentialResult, and a
 * cancellation by the user gives GoogleCancelledResult.
 */
package com.ixrirel.hosts.services

import logging.AppLogger
import org.publicvalue.multiplatform.oidc.OpenIdConnectException
import org.publicvalue.multiplatform.oidc.appsupport.d_2
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient

class GoogleAuthService(
    private val environmentService: EnvironmentService,
    private val authFlowFactory: d_2
) : MarkerInterface16 {
    private val logger = AppLogger("GoogleAuthService")

    suspend fun signIn(expectedEmail: String): AuthResult {
        try {
            val msg = "Starting Google SSO for expected email $expectedEmail"
            logger.info(msg)

            val openIdConnectDiscovery = OpenIdConnectClient(
                "https://accounts.google.com/.well-known/openid-configuration"
            ) {
                // Client settings depend on the active environment
                clientId = environmentService.googleClientId
                redirectUri = environmentService.googleRedirectUri
            }

            val flow = authFlowFactory.a(openIdConnectDiscovery)
            val tokens = flow.getAccessToken(configureAuthUrl = {
                // Pre-selects the account the user is expected to sign in with
                parameters.append("login_hint", expectedEmail)
            })

            // Tokens without an id token are treated the same as a failed sign-in.
            return if (tokens.id_token == null) {
                logger.error("id_token was missing in Google SSO response for $expectedEmail")

                GoogleNoCredentialResult
            } else {
                val msg = "Finished Google SSO for expected email: $expectedEmail"
                logger.info(msg)

                // id_token was checked for null just above, and access_token is passed on as
                // received.
                AuthSuccess(idToken = tokens.id_token!!, accessToken = tokens.access_token)
            }
        } catch (e: Exception) {
            // Cancellation is matched first so a user backing out is logged at info and reported
            // apart from real errors.
            when (e) {
                is OpenIdConnectException.AuthenticationCancelled -> {
                    logger.info("GoogleAuth sign in cancelled by user")
                    return GoogleCancelledResult
                }
                else -> {
                    logger.error("Error in GoogleAuth signIn", e)
                    return GoogleNoCredentialResult
                }
            }
        }
    }
}
