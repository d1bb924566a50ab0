/*
 * Runs a user search for the current query text after a 500 ms pause, with isLoading true
 * meanwhile; on failure it clears users and sets hasError.
 */
package com.ixrirel.hosts.models

import kotlinx.coroutines.delay

internal suspend fun AssumeIdentityModel.runSearch() {
    isLoading.value = true
    hasError.value = false

    delay(500)

    val result = adminService.searchUsers(searchQuery.value.text)
    result.onSuccess { list ->
        users.value = list
        hasError.value = false
    }
    result.onFailure {
        users.value = emptyList()
        hasError.value = true
    }
    isLoading.value = false
}
