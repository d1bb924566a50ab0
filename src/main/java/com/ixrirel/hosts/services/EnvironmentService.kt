/*
 * Reads the active environment and the branch PR number from the config store, and falls back to
 * production when no environment is stored. Each property here calls getEnvironment or
 * getBranchPrNumber, so the store is read again on every access and a changed value shows up at
 * once.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import security.ConfigStore

class EnvironmentService(
    val configStore: ConfigStore
) : EnvironmentProvider {

    companion object {
        val DEFAULT_ENVIRONMENT = Environment.PRODUCTION
    }

    override fun getEnvironment(): Environment {
        // A stored value that matches no Environment constant name makes valueOf throw
        // IllegalArgumentException.
        return Environment.valueOf(
            configStore.get(ConfigKey.ENVIRONMENT) ?: DEFAULT_ENVIRONMENT.name
        )
    }

    override fun getBranchPrNumber(): String? {
        return configStore.get(ConfigKey.ENVIRONMENT_BRANCH_PR_NUMBER)
    }

    // The property spellings callers use (HostApiClient, LoginModel, AppLogger).
    @get:JvmName("environmentProperty")
    val environment: Environment get() = getEnvironment()
    val currentEnvironment: Environment get() = getEnvironment()
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the
     * getBranchPrNumber() function. The environment property does the same for getEnvironment().
     */
    @get:JvmName("branchPrNumberProperty")
    val branchPrNumber: String? get() = getBranchPrNumber()
    val currentBranchPr: String? get() = getBranchPrNumber()

    // Sign-in settings of GoogleAuthService and UtsAuthService (redirects registered in the manifest).
    val googleClientId: String get() = getEnvironment().GOOGLE_SSO_CLIENT_ID
    val googleRedirectUri: String get() = "com.example.organiser.auth:/oauth2redirect"
    val utsRedirectUri: String get() = "com.example.organiser.auth://utsauth"

    fun isProduction(): Boolean {
        return getEnvironment() == Environment.PRODUCTION
    }
}
