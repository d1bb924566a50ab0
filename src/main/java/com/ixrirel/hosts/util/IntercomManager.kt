/*
 * Signs a user into the Intercom SDK. It sets the JWT first and then registers the identified user
 * by ID; success or failure is only logged, never thrown or returned.
 */
package com.ixrirel.hosts.util

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UnreadConversationCountListener
import io.intercom.android.sdk.identity.Registration
import logging.AppLogger

class IntercomManager {
    var unreadConversationCountListener: UnreadConversationCountListener? = null
    private val logger = AppLogger("IntercomClient")

    fun login(userId: String, jwt: String) {
        // Set before the login call, so it is already in place when the user is registered.
        Intercom.client().setUserJwt(jwt)

        val registration = Registration.create().withUserId(userId)
        Intercom.client().loginIdentifiedUser(
            registration,
            object : IntercomStatusCallback {
                override fun onSuccess() {
                    logger.debug("Intercom login succeeded for $userId")
                }

                override fun onFailure(intercomError: IntercomError) {
                    logger.debug("Intercom login failed for $userId: ${intercomError.errorMessage}")
                }
            }
        )
    }
}
