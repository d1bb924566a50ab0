package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInModeConverter
import com.ixrirel.hosts.db.insert
import com.ixrirel.hosts.db.observeSettings
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.state.LoggedInUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class UserService(
    private val eventDao: EventDateInserter,
    private val loggedInUserState: LoggedInUserState,
    private val settingsDao: CheckInModeConverter
) : UserServiceContract {

    /**
     * Falls back to CheckInAndOut when no settings row exists yet for the user.
     */
    suspend fun getCheckInMode(): CheckInMode {
        return observeSettings().first()?.checkInMode ?: CheckInMode.CheckInAndOut
    }

    /**
     * Requires a logged-in user when called, not when the flow is collected.
     */
    fun observeSettings(): Flow<SettingsEntity?> {
        val userId = loggedInUserState.requireUserId()
        return settingsDao.observeSettings(userId)
    }

    /**
     * Writes the settings as given; the user they belong to is not checked here.
     */
    suspend fun saveSettings(settings: SettingsEntity) {
        settingsDao.insert(settings)
    }
}
