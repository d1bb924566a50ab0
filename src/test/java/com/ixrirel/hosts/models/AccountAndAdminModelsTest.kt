package com.ixrirel.hosts.models

import android.content.Context
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.util.NavigateBackAction
import com.ixrirel.hosts.util.ReplaceAll
import com.ixrirel.hosts.util.navigationStateFlow
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/** The account and admin models (admin users, delete account reason, environment picker) as Koin builds them, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class AccountAndAdminModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-account").also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun signIn(email: String, password: String) = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword(email, password)
    }

    @Test
    fun adminSearchesUsersAndShortQueriesAreNotSent() {
        signIn("ada.admin@example.com", "adminpass1")
        val model = koin.get<AssumeIdentityModel>()
        // The empty query of the first search lists every user.
        awaitMain { model.users.value.size == 3 && !model.searching.value }

        model.searchQuery.value = TextFieldValue("do")
        model.runSearch()
        awaitMain { !model.searching.value }
        assertEquals(3, model.users.value.size)

        model.searchQuery.value = TextFieldValue(" door ")
        model.runSearch()
        awaitMain { model.users.value.map { it.email } == listOf("door@example.com") }
    }

    @Test
    fun nonAdminSearchFailsAndKeepsTheList() {
        signIn("organiser@example.com", "organiser1")
        val model = koin.get<AssumeIdentityModel>()
        awaitMain { !model.searching.value }
        assertEquals(emptyList<Any>(), model.users.value)
    }

    @Test
    fun deleteAccountNeedsAReasonAndGoesToReviewWhileTheAccountHasOrders() {
        signIn("organiser@example.com", "organiser1")
        val model = koin.get<DeleteAccountReasonSheetModel>()
        var deleted = false

        model.submit("   ", onDeleted = { deleted = true })
        assertSame(DeleteAccountReasonSheetUiState.Idle, model.uiState.value)

        model.submit(" moving on ", onDeleted = { deleted = true })
        awaitMain { model.uiState.value === DeleteAccountReasonSheetUiState.PendingReview }
        assertEquals(false, deleted)
    }

    @Test
    fun deletedAccountIsSignedOutAndSentToLogin() {
        signIn("door@example.com", "doorstaff1")
        val model = koin.get<DeleteAccountReasonSheetModel>()
        var deleted = false

        model.submit("no longer needed", onDeleted = { deleted = true })
        awaitMain { (navigationStateFlow.value.action as? ReplaceAll)?.screen is LoginScreen }
        assertTrue(deleted)
        assertNull(koin.get<AuthService>().firebaseAuth.auth.currentUser)
    }

    @Test
    fun environmentPickerSavesTheChoiceButNotABranchWithoutItsNumber() {
        val model = koin.get<EnvironmentPickerModel>()
        val configStore = koin.get<ConfigStore>()

        model.selectEnvironment(Environment.BRANCH)
        model.state.value = model.state.value.copy(branchPrNumber = TextFieldValue("  "))
        model.saveEnvironment()
        assertEquals("LOCAL", configStore.get(ConfigKey.ENVIRONMENT))

        model.state.value = model.state.value.copy(branchPrNumber = TextFieldValue(" 42 "))
        model.saveEnvironment()
        awaitMain { (navigationStateFlow.value.action as? ReplaceAll)?.screen is InitScreen }
        assertEquals("BRANCH", configStore.get(ConfigKey.ENVIRONMENT))
        assertEquals("42", configStore.get(ConfigKey.ENVIRONMENT_BRANCH_PR_NUMBER))
        assertEquals(false, model.state.value.loading)
    }

    @Test
    fun adminModelLocksTheFiltersAndItsWipeOfTheSettingsUnlocksThem() {
        signIn("ada.admin@example.com", "adminpass1")
        val model = koin.get<AdminModel>()
        awaitMain { model.state.value.currentEnvironment == Environment.LOCAL && model.state.value.deviceName.isNotEmpty() }

        model.lockUnlockFilters()
        awaitMain { model.state.value.filtersLocked }
        assertEquals(true, runBlocking { koin.get<UserService>().observeSettings().first() }?.filtersLocked)

        model.wipeSettings()
        awaitMain { !model.state.value.filtersLocked && navigationStateFlow.value.action == NavigateBackAction }
        assertNull(runBlocking { koin.get<UserService>().observeSettings().first() })
    }
}
