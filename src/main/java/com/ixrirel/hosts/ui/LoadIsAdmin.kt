/*
 * Copies the logged-in user's admin status into a Compose state holder so readers of that state
 * see the result.
 */
package com.ixrirel.hosts.ui

import androidx.compose.runtime.MutableState
import com.ixrirel.hosts.state.LoggedInUserState

internal suspend fun loadIsAdmin(
    loggedInUserState: LoggedInUserState,
    isAdmin: MutableState<Boolean>
) {
    isAdmin.value = loggedInUserState.isAdmin()
}
