package com.ixrirel.hosts.networking

import android.content.Context
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ConnectivityMonitor
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.GoogleAuthService
import com.ixrirel.hosts.services.UtsAuthService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.ConfigStore
import server.BackendServer

/**
 * The configured client sends the signed-in user's Firebase ID token as its bearer (LoadAccessToken);
 * when the user changes, the cached token is dropped so the next call carries the new user's token.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkDependenciesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bearerFollowsTheSignedInUser() = runBlocking {
        val configStore = ConfigStore(context).apply { put(ConfigKey.ENVIRONMENT, "LOCAL") }
        val environment = EnvironmentService(configStore)
        val flows = AndroidCodeAuthFlowFactory()
        val auth = AuthService(
            ConnectivityMonitor(context, environment),
            GoogleAuthService(environment, flows),
            UtsAuthService(environment, flows, HostApiClient(HttpClient(), environment, SelectedEventState())),
        )
        val deps = NetworkDependencies(lazy { auth }, lazy { LoggedInUserState(auth, configStore) })
        val api = HttpSyncApiClient(deps.httpClient, environment, MutableStateFlow(true))
        // The events sync answers 403 unless the bearer's user is the one in the path.
        suspend fun status(userId: String) = api.syncEvents(userId, null).execute { it.status.value }

        auth.signInWithEmailAndPassword("organiser@example.com", "organiser1")
        delay(300)
        assertEquals(200, status("uid-organiser"))
        assertEquals(403, status("uid-staff"))

        auth.logout()
        delay(300)
        auth.signInWithEmailAndPassword("door@example.com", "doorstaff1")
        delay(300)
        assertEquals(200, status("uid-staff"))
    }
}
