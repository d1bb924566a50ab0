// Stands in for the app's backend (not served anywhere): the calls the stand-in server answers.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** Registers every call the stand-in answers. */
fun BackendServer.installRoutes() {
    // The app config: read at start-up, before sign-in, so no bearer token is required.
    route("GET", "/v1/app-config") { BackendServer.Response.json(store.appConfig) }
    // The host/app API calls (ApiRoutes.kt) and the syncs and check-in push (SyncRoutes.kt).
    installApiRoutes()
    installSyncRoutes()
    // The identity providers' sign-in (IdentityRoutes.kt).
    installIdentityRoutes()
    // The image CDN: each variant of an image that an order's answer uploaded is the placeholder
    // picture (/server/image.png).
    route("GET", "/images/i/{image}") { call ->
        val handle = call.pathParams.getValue("image").substringBefore('@')
        val uploaded = store.orders.any { order ->
            (order["additionalFields"] as? JsonArray).orEmpty().any { (it.jsonObject["value"] as? JsonPrimitive)?.content?.substringAfterLast('/') == handle }
        }
        if (!uploaded) BackendServer.Response.status(404)
        else BackendServer.Response(200, "", "image/png", BackendServer::class.java.getResourceAsStream("/server/image.png")!!.readBytes())
    }
}
