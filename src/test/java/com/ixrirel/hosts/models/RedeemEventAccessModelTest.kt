package com.ixrirel.hosts.models

import appmodules.FeatureModules
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.ui.AccessErrorState
import com.ixrirel.hosts.ui.AccessSuccessState
import com.ixrirel.hosts.ui.EventAccessErrorType
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The host's event-access code (ShareEventAccessModel) and its redemption (RedeemEventAccessModel) as Koin builds them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RedeemEventAccessModelTest {
    private val server = BackendServer.start()
    private val koin = appKoin(RuntimeEnvironment.getApplication(), "redeem")
        .also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun aScannedHostCodeGrantsItsPermissionsAndOtherCodesAreNotRecognised() {
        // The organiser's share code as the server issued it (its generation is the next test's):
        // signing the organiser out and the admin in at once could leave the organiser's cached
        // bearer token in use, since both signed-in states are the same Idle.
        val shareToken = "0123456789abcdef0123456789abcdef"
        server.store.shareTokens[shareToken] = buildJsonObject {
            put("eventId", "ev-gala"); put("userId", "uid-organiser"); put("expiresAt", System.currentTimeMillis() + 60_000)
            put("allowFinancialAndReports", true); put("allowOrdersAndAttendees", false)
        }
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("ada.admin@example.com", "adminpass1") }
        val model = koin.get<RedeemEventAccessModel>()

        model.onQrScanned("https://example.com/not-a-share-code")
        assertEquals(AccessErrorState(EventAccessErrorType.QR_NOT_RECOGNISED), model.errorState.value)
        // While that error shows, and for two seconds after it closes, scans are ignored.
        model.onDismissEventAccessSheet()
        model.onQrScanned("hx$shareToken")
        assertEquals(null, model.errorState.value)

        Thread.sleep(2_100)
        model.onQrScanned("hx$shareToken")
        awaitMain { model.errorVisible.value }
        assertEquals(AccessSuccessState("Harbour Gala Night", listOf("SCANNING_APP", "FINANCIAL_AND_REPORTS")), model.errorState.value)
    }

    @Test
    fun theHostsQrHoldsTheShareTokenTheServerIssuedForTheToggles() {
        runBlocking {
            koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
            koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
            koin.get<AppDatabase>().eventDao().insertEvents(listOf(eventWithDates("ev-gala", "uid-organiser").first))
        }
        val model = koin.get<ShareEventAccessModel>()
        awaitMain { model.state.value.isAuthorisedToShare }
        model.state.update { it.copy(allowOrdersAndAttendees = true) }
        model.generateQrCodePayload()
        awaitMain { model.state.value.qrCodePayload.isNotEmpty() }
        val (token, share) = server.store.shareTokens.entries.single()
        assertEquals("hx$token", model.state.value.qrCodePayload)
        assertEquals(true, share["allowOrdersAndAttendees"].toString().toBoolean())
    }
}
