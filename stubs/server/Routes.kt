// Stands in for the app's backend (not served anywhere): the calls the stand-in server answers.
// The start issue gives it the app-config call; the networking issue adds the rest here.
package server

/** Registers every call the stand-in answers. */
fun BackendServer.installRoutes() {
    // H1: read at start-up, before sign-in, so no bearer token is required.
    route("GET", "/v1/app-config") { BackendServer.Response.json(store.appConfig) }
    // H2-H21 (ApiRoutes.kt) and the syncs and check-in push (SyncRoutes.kt), added by the networking issue.
    installApiRoutes()
    installSyncRoutes()
    // The identity providers' sign-in (IdentityRoutes.kt).
    installIdentityRoutes()
}
