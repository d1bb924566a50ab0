/*
 * Holds two callbacks that share one AssumeIdentityModel. Selecting a user switches the logged-in
 * identity and restarts at InitScreen. A search stores the query, then reruns the search.
 */
package com.ixrirel.hosts.screens.admin

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.AssumeIdentityModel
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.services.AssumedUser
import session.SessionCache

class AdminActionHandler(
    val viewModel : AssumeIdentityModel,
    ){
    /**
     * The identity is set first and SessionCache is cleared before navigating, so InitScreen
     * starts with the new user and an emptied cache.
     */
    val onUserSelected: (AssumedUser) -> Unit = { assumedUser ->
        viewModel.logger.info("Assuming user ${assumedUser.id} with email ${assumedUser.email}")
        viewModel.loggedInUserState.assumeUser(assumedUser.id, assumedUser.email)
        SessionCache.clear()
        viewModel.navigation.replaceWith(InitScreen())
    }

    val onSearch: (TextFieldValue) -> Unit = { query ->
        viewModel.searchQuery.value = query
        viewModel.runSearch()
    }
}
