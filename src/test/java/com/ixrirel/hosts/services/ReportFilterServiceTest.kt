package com.ixrirel.hosts.services

import android.content.Context
import app.models.EventDocument
import app.models.ReportingGroup
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.ReportFilterDao_Impl
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore

/** After an events sync, report group filters of groups that vanished or lost their tickets are dropped. */
@RunWith(RobolectricTestRunner::class)
class ReportFilterServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase =
        getRoomDatabase(DatabaseFactory(context).create("host-0001", null))

    @After
    fun tearDown() = db.close()

    @Test
    fun syncedEventsDropStaleReportingGroupFilters() = runBlocking {
        val auth = signedInAuth(context)
        val user = LoggedInUserState(auth, ConfigStore(context))
        val uid = user.requireUserId()
        val dao = ReportFilterDao_Impl(db)
        dao.replaceAllWithGroupFilters(uid, "e1", listOf("kept", "empty", "gone"))
        dao.replaceAllWithGroupFilters(uid, "e2", listOf("g2"))
        val service = ReportFilterService(db.eventDao(), dao, user, SelectedEventState())

        val e1 = EventDocument("e1", mutableListOf(), "Gala", null).copy(
            reportingGroups = mutableListOf(ReportingGroup("kept", "VIP", listOf("tt1")), ReportingGroup("empty", "Staff", emptyList())),
        )
        val e2 = EventDocument("e2", mutableListOf(), "Fair", null).copy(reportingGroups = mutableListOf(ReportingGroup("g2", "All", listOf("tt2"))))
        service.validateAndFixReportingGroupFilters(listOf(e1, e2))

        assertEquals(listOf("kept"), dao.observeGroupFilters(uid, "e1").first().map { it.groupId })
        assertEquals(listOf("g2"), dao.observeGroupFilters(uid, "e2").first().map { it.groupId })
    }
}
