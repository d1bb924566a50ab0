package com.ixrirel.hosts.services

import android.content.Context
import app.models.CheckInGroup
import app.models.EventDocument
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** The ticket types check-in is limited to: none chosen, chosen ticket types, chosen check-in groups. */
@RunWith(RobolectricTestRunner::class)
class CheckInFilterServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))

    @After
    fun tearDown() = db.close()

    @Test
    fun effectiveTicketTypesFollowTheSavedFilter() = runBlocking {
        val auth = signedInAuth(context)
        val user = LoggedInUserState(auth, ConfigStore(context))
        val uid = user.requireUserId()
        val event = EventDocument("e1", mutableListOf(), "Gala", null).copy(
            checkInGroups = mutableListOf(
                CheckInGroup("door", "Door", mutableListOf("tt1", "tt2")),
                CheckInGroup("vip", "VIP", mutableListOf("tt2", "tt3")),
                CheckInGroup("staff", "Staff", mutableListOf("tt4")),
            ),
        )
        db.eventDao().insertEvents(listOf(EventEntity("e1", uid, "Gala", null, false, event)))
        val selected = SelectedEventState().apply { selectEvent("e1", "d1", "AU", "gala") }
        val dao = db.checkInFilterDao()
        val service = CheckInFilterService(db.eventDao(), dao, user, selected)

        assertNull(service.getEffectiveCheckInTicketTypeIds().first())
        dao.replaceAllWithTicketTypeFilters(uid, "e1", listOf("tt9"))
        assertEquals(listOf("tt9"), service.getEffectiveCheckInTicketTypeIds().first())
        dao.replaceAllWithGroupFilters(uid, "e1", listOf("door", "vip"))
        assertEquals(setOf("tt1", "tt2", "tt3"), service.getEffectiveCheckInTicketTypeIds().first()!!.toSet())
        dao.replaceAllWithGroupFilters(uid, "e1", listOf("gone"))
        assertNull(service.getEffectiveCheckInTicketTypeIds().first())
    }
}
