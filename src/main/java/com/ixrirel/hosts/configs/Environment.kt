package com.ixrirel.hosts.configs

/**
 * The backends the app can talk to. PRODUCTION is the default (EnvironmentService); BRANCH takes a
 * PR number. LOCAL is the stand-in backend on this machine: its base URL is not fixed but read from
 * the setting [LOCAL_BACKEND_PROPERTY] (system property) or [LOCAL_BACKEND_ENV] (environment
 * variable), which the start command and the tests set to the stand-in server they started.
 *
 * The hosted services' keys and ids are not in the sources; the values here are placeholders.
 */
enum class Environment(
    private val domain: String,
    val FIREBASE_API_KEY: String,
    val GOOGLE_SSO_CLIENT_ID: String,
    val AZURE_TENANT: String,
    val AZURE_CLIENT_ID: String,
) {
    PRODUCTION("hostapp-com.example", "firebase-api-key-production", "google-client-id-production", "campus-tenant", "azure-client-id-production"),
    STAGING("hostapp-app.example", "firebase-api-key-staging", "google-client-id-staging", "campus-tenant", "azure-client-id-staging"),
    DEVELOPMENT("hostapp-dev.example", "firebase-api-key-development", "google-client-id-development", "campus-tenant", "azure-client-id-development"),
    BRANCH("hostapp-dev.example", "firebase-api-key-development", "google-client-id-development", "campus-tenant", "azure-client-id-development"),
    LOCAL("", "firebase-api-key-local", "google-client-id-local", "campus-tenant", "azure-client-id-local");

    fun prettyName(): String = name.lowercase().replaceFirstChar { it.uppercase() }

    /** Host/app API base: app config, stats, box office, share tokens, account. */
    fun getAppHostApiUrl(branchPr: String?): String = url("api", branchPr)

    /** Sync API base: events and orders sync, check-in push. */
    fun getAppSyncApiUrl(branchPr: String?): String = url("sync", branchPr)

    /** Web console (refunds, authorisation page). */
    fun getConsoleUrl(branchPr: String?): String = url("console", branchPr)

    /** Public events site (order "complete" pages). */
    fun getEventsUrl(branchPr: String?): String = url("events", branchPr)

    /** Image CDN. */
    fun getImagesUrl(branchPr: String?): String = url("images", branchPr)

    /** Web sign-in, sign-up and forgot-password pages. */
    fun getWebBaseUrl(branchPr: String?): String = url("www", branchPr)

    private fun url(service: String, branchPr: String?): String = when (this) {
        // The stand-in serves every part of the backend from one origin, under a path per service
        // only where the paths could clash (the web pages).
        LOCAL -> localBackendUrl().let { base ->
            when (service) {
                "api", "sync" -> base
                else -> "$base/$service"
            }
        }
        BRANCH -> "https://pr-${branchPr ?: "0"}.$service.$domain"
        else -> "https://$service.$domain"
    }

    companion object {
        const val LOCAL_BACKEND_PROPERTY = "hosts.backend.url"
        const val LOCAL_BACKEND_ENV = "HOSTS_BACKEND_URL"

        fun localBackendUrl(): String =
            (System.getProperty(LOCAL_BACKEND_PROPERTY) ?: System.getenv(LOCAL_BACKEND_ENV))
                ?.trimEnd('/')
                ?: throw IllegalStateException(
                    "The LOCAL environment needs the backend URL in -D$LOCAL_BACKEND_PROPERTY or \$$LOCAL_BACKEND_ENV"
                )
    }
}
