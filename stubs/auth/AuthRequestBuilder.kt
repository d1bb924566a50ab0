// Adapter: stands in for io.ktor.http.URLBuilder under the renamed auth.AuthRequestBuilder, the
// receiver of oidc-core's configureAuthUrl (the authorization request's URL and parameters).
package auth

typealias AuthRequestBuilder = io.ktor.http.URLBuilder
