/*
 * Pairs an AppConfig with a flag for whether its latest fetch failed.
 */
package com.ixrirel.hosts.services

data class AppConfigState(
    val config: AppConfig,
    val lastFetchFailed: Boolean,
) {
    fun markFetchFailed(): AppConfigState = copy(lastFetchFailed = true)
}
