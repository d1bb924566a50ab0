package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInModeConverter
import com.ixrirel.hosts.db.insert
import com.ixrirel.hosts.db.observeSettings
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.models.User
import com.ixrirel.hosts.db.EventDateSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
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

    /** The user acting now (the assumed one, else the signed-in one) under [email], with their stored settings. */
    suspend fun getUserWithEmail(email: String?): User? {
        val userId = loggedInUserState.getUserId()
        val settings = settingsDao.observeSettings(userId).first() ?: SettingsEntity(userId)
        return User(userId, email, settings.disableAttendeeListCheckIn, settings.disableAudioFeedback, settings.autoCheckInTickets, settings.checkInMode)
    }

    /** The event's dates, oldest start first, re-read whenever they change. */
    fun getEventDatesById(eventId: String): Flow<List<EventDateEntity>> = eventDao.observeEventDates(eventId)

    /** The stored event, null while it is not (or no longer) stored. */
    fun observeEvent(eventId: String): Flow<EventEntity?> = eventDao.observeEventById(eventId)

    /**
     * Events of the signed-in user with a date that has not ended, whose name contains searchText.
     */
    fun searchEventsWithDatesInTheFuture(searchText: String): Flow<List<EventDateSnapshot>> =
        flow { emit(eventDao.searchActiveEvents(loggedInUserState.getUserId(), searchText)) }.flowOn(Dispatchers.IO)

    /**
     * Events of the signed-in user whose dates are all over, whose name contains searchText.
     */
    fun searchEventsWithDatesInThePast(searchText: String): Flow<List<EventDateSnapshot>> =
        flow { emit(eventDao.searchPastEvents(loggedInUserState.getUserId(), searchText)) }.flowOn(Dispatchers.IO)
}
