// Stands in for the identity providers the app signs in with (Google accounts' OpenID Connect and the
// Microsoft identity platform), which can't be had here. Each provider host gets, under
// /idp/{host}: its discovery document (Google's at /.well-known/..., Microsoft's per tenant at
// /{tenant}/v2.0/.well-known/...), the authorization page and the token endpoint (authorization code
// with PKCE S256). The stand-in sign-in flow (AndroidCodeAuthFlowFactory) sends the providers' https
// URLs here. The page signs in the account of the login_hint (the e-mail the user entered, as the
// provider's account chooser offers it) and answers the redirect URI the browser goes back with
// (a real page redirects to it). Tokens are HS256 JWTs with the account's e-mail and the request's
// nonce, signed with the sign-in seed's tokenSecret (BackendStore.sign).
package server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

fun BackendServer.installIdentityRoutes() {
    // Issued codes, each used once: the request it answers and the account signed in.
    val codes = ConcurrentHashMap<String, Map<String, String>>()
    fun discovery(host: String, issuer: String) = BackendServer.Response.json(buildJsonObject {
        put("issuer", issuer)
        put("authorization_endpoint", "$baseUrl/idp/$host/authorize")
        put("token_endpoint", "$baseUrl/idp/$host/token")
        put("response_types_supported", buildJsonArray { add(JsonPrimitive("code")) })
        put("code_challenge_methods_supported", buildJsonArray { add(JsonPrimitive("S256")) })
    })
    route("GET", "/idp/{host}/.well-known/openid-configuration") { call ->
        discovery(call.pathParams["host"]!!, "https://${call.pathParams["host"]}")
    }
    route("GET", "/idp/{host}/{tenant}/v2.0/.well-known/openid-configuration") { call ->
        discovery(call.pathParams["host"]!!, "https://${call.pathParams["host"]}/${call.pathParams["tenant"]}/v2.0")
    }
    route("GET", "/idp/{host}/authorize") { call ->
        val redirect = call.query["redirect_uri"] ?: return@route BackendServer.Response.status(400, "redirect_uri is required")
        val back = { params: Map<String, String?> ->
            BackendServer.Response.text(redirect + "?" + params.filterValues { it != null }.entries
                .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") })
        }
        val email = call.query["login_hint"]?.trim()?.lowercase()
        if (email.isNullOrEmpty() || call.query["code_challenge_method"] != "S256" || call.query["code_challenge"] == null)
            return@route back(mapOf("error" to "access_denied", "state" to call.query["state"]))
        val code = UUID.randomUUID().toString()
        codes[code] = mapOf("host" to call.pathParams["host"]!!, "email" to email, "redirect_uri" to redirect,
            "client_id" to call.query["client_id"].orEmpty(), "challenge" to call.query["code_challenge"]!!, "nonce" to call.query["nonce"].orEmpty())
        back(mapOf("code" to code, "state" to call.query["state"]))
    }
    route("POST", "/idp/{host}/token") { call ->
        val form = call.body.split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val grant = form["code"]?.let { codes.remove(it) }
        val verifier = form["code_verifier"].orEmpty()
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        if (form["grant_type"] != "authorization_code" || grant == null || grant["host"] != call.pathParams["host"] ||
            grant["redirect_uri"] != form["redirect_uri"] || grant["client_id"] != form["client_id"] || grant["challenge"] != challenge)
            return@route BackendServer.Response.json(buildJsonObject { put("error", "invalid_grant") }, 400)
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("iss" to "https://${grant["host"]}", "sub" to grant["email"]!!, "aud" to listOf(grant["client_id"]!!),
            "email" to grant["email"]!!, "preferred_username" to grant["email"]!!, "exp" to now + 3600)
        BackendServer.Response.json(buildJsonObject {
            put("access_token", store.sign(claims))
            put("id_token", store.sign(claims + ("nonce" to grant["nonce"]!!)))
            put("token_type", "Bearer")
            put("expires_in", 3600)
        })
    }
}
