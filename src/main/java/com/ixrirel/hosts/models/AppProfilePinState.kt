/*
 * Carries an optional app profile, a PIN string, an error flag and an optional event.
 */
package com.ixrirel.hosts.models

import app.models.AppProfile
import com.ixrirel.hosts.db.EventEntity

data class AppProfilePinState(
    val profile: AppProfile?,
    val pin: String,
    val isError: Boolean,
    val event: EventEntity? = null
)
