package com.ixrirel.hosts.state

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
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

    /** Sets the id of the user being acted as (the settings screen restores it after logging out of an assumed session). */
    fun setAssumedUserId(id: String) = configStore.put(ConfigKey.ASSUMED_USER_ID, id)

    /** The email of the user being acted as, else the signed-in user's. */
    fun getUserEmail(): String? = configStore.get(ConfigKey.ASSUMED_USER_EMAIL) ?: authService.firebaseAuth.auth.currentUser?.email

    /** [getUserEmail], again whenever the sign-in changes. */
    val assumedUserEmail: Flow<String?> get() = authService.authStateFlow.map { getUserEmail() }.distinctUntilChanged()

    /** Signs out (AuthService.logout), forgetting the assumed identity unless [isAssumed]. */
    suspend fun logout(isAssumed: Boolean) {
        if (!isAssumed) {
            configStore.put(ConfigKey.ASSUMED_USER_ID, null)
            configStore.put(ConfigKey.ASSUMED_USER_EMAIL, null)
        }
        authService.logout()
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

    /** The signed-in user's own id, whom the settings row belongs to (UserService.observeSettings). */
    fun currentUserId(): String = requireUserId()

}
