package com.ixrirel.hosts.screens

import android.content.Context
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.models.AssumeIdentityModel
import com.ixrirel.hosts.models.awaitMain
import com.ixrirel.hosts.screens.admin.AdminActionHandler
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.util.ReplaceAll
import com.ixrirel.hosts.util.navigationStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/** The admin's pick in the user search assumes that user's identity and restarts the app. */
@RunWith(RobolectricTestRunner::class)
class AdminActionHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "host-admin-tools").also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @Test
    fun pickingAUserAssumesTheirIdentityAndRestarts() {
        runBlocking { koin.get<AuthService>().signInWithEmailAndPassword("ada.admin@example.com", "adminpass1") }
        val model = koin.get<AssumeIdentityModel>()
        val handler = AdminActionHandler(model)
        handler.onSearch(androidx.compose.ui.text.input.TextFieldValue("organiser"))
        awaitMain { model.users.value.map { it.email } == listOf("organiser@example.com") && !model.searching.value }

        handler.onUserSelected(model.users.value.single())
        val configStore = koin.get<ConfigStore>()
        assertEquals("uid-organiser", configStore.get(ConfigKey.ASSUMED_USER_ID))
        assertEquals("organiser@example.com", configStore.get(ConfigKey.ASSUMED_USER_EMAIL))
        assertEquals("uid-organiser", model.loggedInUserState.getUserId())
        awaitMain { (navigationStateFlow.value.action as? ReplaceAll)?.screen is InitScreen }
    }
}
