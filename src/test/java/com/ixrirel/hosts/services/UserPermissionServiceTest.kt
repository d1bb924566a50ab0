package com.ixrirel.hosts.services

import android.content.Context
import app.models.EventAccess
import app.models.EventAccess2
import app.models.EventDocument
import app.models.PermissionEvents
import app.models.Permissions
import app.models.UserDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.UserEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.HapticManager
import com.ixrirel.hosts.util.SoundEffects
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** A host given scoped access to another organiser's event may use only the granted categories, on only the listed events. */
@RunWith(RobolectricTestRunner::class)
class UserPermissionServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))

    @After
    fun tearDown() = db.close()

    @Test
    fun scopedEventAccessGrantsOnlyItsCategoriesOnItsEvents() = runBlocking {
        val configStore = ConfigStore(context)
        val user = LoggedInUserState(signedInAuth(context, configStore), configStore)
        val uid = user.requireUserId()
        val selected = SelectedEventState()
        val haptics = HapticManager(context)
        val eventService = EventService(
            db.eventDao(), db.ticketDao(), db.ticketDao2(), db.checkInTransactionDao(), db.scanningMessageDao(),
            user, haptics, AudioPlayer(SoundEffects(context), db.settingsDao(), user, haptics), selected, DeviceInfo2(context),
            CheckInFilterService(db.eventDao(), db.checkInFilterDao(), user, selected),
            HostApiClient(HttpClient(), EnvironmentService(configStore), selected),
        )
        fun event(id: String, owner: String) =
            EventEntity(id, uid, id, null, false, EventDocument(id, mutableListOf(), id, null).copy(userId = owner))
        db.eventDao().insertEvents(listOf(event("shared", "owner-9"), event("unshared", "owner-9"), event("own", uid)))
        val checkInOnly = EventAccess(8, false, false, false, true, false, false, false, false, false, false)
        val grant = Permissions(accepted = true, eventAccess = EventAccess2("owner-9", listOf(PermissionEvents("shared")), checkInOnly))
        db.userDao().insertUser(UserEntity("doc-1", uid, UserDocument("doc-1", uid, "host@example.com", "Hal", "Host", "AU", "0400", "host", permissions = mutableListOf(grant))))
        val permissions = UserPermissionService(db.userDao(), eventService, user)

        selected.selectEvent("shared", "d1", "AU", "shared")
        assertTrue(permissions.hasPermission(PermissionCategory.CHECKIN).first())
        assertFalse(permissions.hasPermission(PermissionCategory.FINANCIAL_AND_REPORTING).first())
        selected.selectEvent("unshared", "d1", "AU", "unshared")
        assertFalse(permissions.hasPermission(PermissionCategory.CHECKIN).first())
        selected.selectEvent("own", "d1", "AU", "own")
        assertTrue(permissions.hasPermission(PermissionCategory.FINANCIAL_AND_REPORTING).first())
    }
}
