/*
 * Searches admin users through HostApiClient and wraps the outcome in a Result. A success status
 * gives the distinct users mapped to AssumedUser. A non-success status or any thrown error is
 * logged and becomes a failure. Coroutine cancellation is passed on rather than wrapped.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.HostApiClient
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import logging.AppLogger
import kotlin.text.Charsets

class AdminService(
    private val httpAppApiClient: HostApiClient
) {

    private val logger = AppLogger("AdminService")

    suspend fun searchUsers(search: String): Result<List<AssumedUser>> {
        return try {
            val response = httpAppApiClient.fetchAdminUsers(search).execute()
            return if (response.status.isSuccess()) {
                // distinctBy keeps the first item for each id and otherwise keeps the reply's
                // order, so items with ids 7, 3, 7 give two users, 7 then 3.
                val userSearchResponse = response.body<UserSearchResponse>()
                // Filter unique users by ID
                Result.success(userSearchResponse.items.distinctBy { user -> user.id }.map { user ->
                    AssumedUser(user.id, user.firstName, user.lastName, user.email, user.mobile, user.organization, user.role)
                })
            } else {
                // The body is read as UTF-8 text only for the log line, and the returned exception
                // carries just the status.
                val responseBody = response.bodyAsText(Charsets.UTF_8)
                logger.error("Unexpected response when fetching users list with status: ${response.status}, body: $responseBody")
                Result.failure(
                    IllegalStateException("Unexpected response status: ${response.status}")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of being turned into a failed Result
            // by the catch-all below.
            throw e
        } catch (e: Throwable) {
            logger.warn("Unexpected exception fetching user list", e = e)
            Result.failure(e)
        }
    }
}
