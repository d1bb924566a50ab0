// Part of the stand-in for kotlin-multiplatform-oidc's Android support (see
// AndroidCodeAuthFlowFactory): while the stand-in backend runs (it publishes its address in the
// system property hosts.backend.url), the identity providers' https calls (discovery, token) go to
// its identity-provider stand-in (stubs/server/IdentityRoutes.kt) under /idp/{host}, since the real
// providers can't be had here.
package org.publicvalue.multiplatform.oidc.appsupport

import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.Url
import org.publicvalue.multiplatform.oidc.DefaultOpenIdConnectClient
import org.publicvalue.multiplatform.oidc.OpenIdConnectClient

private val PROVIDER_HOSTS = setOf("accounts.google.com", "login.microsoftonline.com")

/** [client] itself, or while the stand-in backend runs, one with its config whose provider calls go there. */
internal fun reachingStandInProviders(client: OpenIdConnectClient): OpenIdConnectClient {
    val standIn = System.getProperty("hosts.backend.url")?.let(::Url) ?: return client
    val http = DefaultOpenIdConnectClient.DefaultHttpClient.config {}
    http.plugin(HttpSend).intercept { request ->
        val host = request.url.host
        if (host in PROVIDER_HOSTS) {
            request.url.protocol = standIn.protocol
            request.url.host = standIn.host
            request.url.port = standIn.port
            request.url.encodedPathSegments = listOf("", "idp", host) + request.url.encodedPathSegments.dropWhile { it.isEmpty() }
        }
        execute(request)
    }
    return DefaultOpenIdConnectClient(http, client.config)
}
