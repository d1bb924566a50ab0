package com.ixrirel.hosts.state

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import security.ConfigStore

/**
 * An assumed user id in the config store takes precedence over the signed-in user's id.
 */
class LoggedInUserState(
    val authService: AuthService,
    val configStore: ConfigStore,
) : StateMarker {

    init {
        CoroutineScope(Dispatchers.IO).launch {
            authService.authStateFlow.collect { firebaseUser ->

            }
        }
    }

    /** The config store under the name networking/ConfigBlock.kt reads (assumed-user header). */
    val configs: ConfigStore get() = configStore

    fun getUserId(): String {
        // Throws when neither an assumed id nor a signed-in user exists.
        return configStore.get(ConfigKey.ASSUMED_USER_ID) ?: getFirebaseUserIdOrNull() ?: throw IllegalStateException("Expected signed-in user, but was null")
    }

    /** The id of the user being acted as (admin "assume identity"), if any. */
    fun getAssumedUserIdOrNull(): String? = configStore.get(ConfigKey.ASSUMED_USER_ID)

    /** Acts as another user (admin tools): every request then carries this id (networking/ConfigBlock.kt). */
    fun assumeUser(id: String, email: String?) {
        configStore.put(ConfigKey.ASSUMED_USER_ID, id)
        configStore.put(ConfigKey.ASSUMED_USER_EMAIL, email)
    }

    fun getFirebaseUserIdOrNull(): String? {
        return authService.firebaseAuth.auth.currentUser?.uid
    }

    suspend fun isAdmin(): Boolean {
        return authService.getUserRole() == "admin"
    }

    /**
     * Ignores any assumed id and always returns the signed-in user's own id, or throws.
     */
    fun requireUserId(): String {
        return getFirebaseUserIdOrNull() ?: throw IllegalStateException("Expected signed-in user, but was null")
    }

}
