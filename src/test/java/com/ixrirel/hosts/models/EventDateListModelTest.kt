package com.ixrirel.hosts.models

import android.content.Context
import app.models.AppProfile
import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import com.ixrirel.hosts.util.PopUntilAndPush
import com.ixrirel.hosts.util.navigationStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The event date list through EventDateListModel as Koin builds it, on a real database and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EventDateListModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-dates").also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun open(email: String, password: String, vararg dates: Pair<String, String>): EventDateListModel = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword(email, password)
        val (event, eventDates) = eventWithDates("ev-gala", "uid-organiser", *dates)
        koin.get<AppDatabase>().eventDao().insertEvents(listOf(event))
        koin.get<AppDatabase>().eventDao().insertDates(eventDates)
        koin.get<EventDateListModel> { parametersOf("ev-gala", EventTabValue.Upcoming) }
    }

    @Test
    fun ownerGetsTheNextDateAndItsStats() {
        val model = open(
            "organiser@example.com", "organiser1",
            "2020-01-01T08:00:00.000Z" to "2020-01-01T13:00:00.000Z",
            "2027-03-06T08:00:00.000Z" to "2027-03-06T13:00:00.000Z",
        )
        val stats = koin.get<EventStatsService>().getDateState("ev-gala").state

        awaitMain { model.selectedDate.value == "ev-gala-1" && stats.value is LoadedState }
        // The stand-in server's stats for the event's dates; the past date is not followed.
        assertEquals(setOf("d-gala-1", "d-gala-2"), (stats.value as LoadedState).statsByDateId.keys)
        assertEquals(listOf("ev-gala-1"), koin.get<SelectedEventState>().subscriptionEventDateIds.value)
    }

    @Test
    fun afterTheLoadTheIndicatorClearsAndAPullReloadsTheStats() {
        val model = open("organiser@example.com", "organiser1", "2027-03-06T08:00:00.000Z" to "2027-03-06T13:00:00.000Z")
        val service = koin.get<EventStatsService>()
        val holder = service.getDateState("ev-gala")
        awaitMain { holder.state.value is LoadedState && !service.loading.value && !model.loading.value }

        // Past the pull throttle, a pull fetches the stats again.
        holder.expiry = null
        model.refresh()
        awaitMain { holder.expiry != null && !model.loading.value }
    }

    @Test
    fun pastOnlyEventSelectsTheMostRecentDate() {
        val model = open(
            "organiser@example.com", "organiser1",
            "2020-01-01T08:00:00.000Z" to "2020-01-01T13:00:00.000Z",
            "2021-01-01T08:00:00.000Z" to "2021-01-01T13:00:00.000Z",
        )
        awaitMain { model.selectedDate.value == "ev-gala-1" }
        assertEquals(emptyList<String>(), koin.get<SelectedEventState>().subscriptionEventDateIds.value)
    }

    @Test
    fun staffWithoutFinancialPermissionGetsNoPermission() {
        open("door@example.com", "doorstaff1", "2027-03-06T08:00:00.000Z" to "2027-03-06T13:00:00.000Z")
        val stats = koin.get<EventStatsService>().getDateState("ev-gala").state

        awaitMain { stats.value === SyncStatusVariant.NO_PERMISSION }
    }

    /** An app profile's PIN (AppProfilePinModel as Koin builds it): a wrong one is refused and cleared, the right one chooses the profile and opens the event home. */
    @Test
    fun appProfilePinRefusesAWrongPinAndChoosesTheProfileOnTheRightOne() {
        val model = runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            val event = eventWithDates("ev-gala", "uid-organiser").first
            val door = AppProfile("p-door", "Door", "2468", AppProfileFilterType.CheckInGroups, emptyList(), true)
            koin.get<AppDatabase>().eventDao().insertEvents(listOf(event.copy(document = event.document.copy(appProfiles = mutableListOf(door)))))
            koin.get<SelectedEventState>().selectEvent("ev-gala", "ev-gala-0", "AU", "gala")
            koin.get<AppProfilePinModel> { parametersOf("p-door", AppProfileSelectMode.Initial) }
        }
        awaitMain { model.uiState.value.profile != null }

        "1357".forEach(model::appendDigit)
        assertEquals("" to true, model.uiState.value.run { pin to isError })
        assertEquals(null, koin.get<SelectedEventState>().secondarySelection.value)

        "2468".forEach(model::appendDigit)
        assertEquals("p-door", koin.get<SelectedEventState>().secondarySelection.value)
        assertTrue((navigationStateFlow.value.action as PopUntilAndPush).screen is EventScreen)
    }
}
