// Stands in for the app's backend (not served anywhere): the calls the stand-in server answers.
package server

/** Registers every call the stand-in answers. */
fun BackendServer.installRoutes() {
    // The app config: read at start-up, before sign-in, so no bearer token is required.
    route("GET", "/v1/app-config") { BackendServer.Response.json(store.appConfig) }
    // The host/app API calls (ApiRoutes.kt) and the syncs and check-in push (SyncRoutes.kt).
    installApiRoutes()
    installSyncRoutes()
    // The identity providers' sign-in (IdentityRoutes.kt).
    installIdentityRoutes()
}
