package com.ixrirel.hosts.models

import appmodules.FeatureModules
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EventAccessSharingService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.ui.AccessErrorState
import com.ixrirel.hosts.ui.AccessSuccessState
import com.ixrirel.hosts.ui.EventAccessErrorType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** G7: redeeming a host's event-access code through RedeemEventAccessModel as Koin builds it, on the stand-in server. */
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
        val auth = koin.get<AuthService>()
        val shareToken = runBlocking {
            auth.signInWithEmailAndPassword("organiser@example.com", "organiser1")
            val created = koin.get<EventAccessSharingService>().generateQrCodePayload("ev-gala", allowFinancialAndReports = true, allowOrdersAndAttendees = false)
            auth.firebaseAuth.auth.signOut()
            auth.signInWithEmailAndPassword("ada.admin@example.com", "adminpass1")
            (created as Success).data.shareToken
        }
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
}
