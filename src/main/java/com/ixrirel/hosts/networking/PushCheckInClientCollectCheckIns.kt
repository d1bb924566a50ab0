/*
 * Hands every list of the user's check-ins that loadTickets emits to syncCheckIns.
 */
package com.ixrirel.hosts.networking

suspend fun PushCheckInClient.collectCheckIns() {
    val userId = loggedInUserState.requireUserId()

    // collect suspends until this flow completes, so the caller waits as long as it keeps
    // emitting.
    checkInTransactionDao.loadTickets(userId)
        .collect { checkIns ->
             syncCheckIns(checkIns)
        }
}
