package com.ixrirel.hosts.services

import android.content.Context
import com.ixrirel.hosts.util.IntercomManager
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * The support chat follows the sign-in. The service (from the Koin modules) logs the signed-in
 * user in to Intercom with the JWT the stand-in server signs for them, publishes the unread count,
 * and logs them out again on sign-out or when it is closed for an environment switch.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser")
    private val intercom = Intercom.client()

    @Before
    fun clean() {
        intercom.logout()
        // The sign-in stand-in is process-wide: a user an earlier test left signed in would make
        // this test's sign-in no change of state, which the service would not follow.
        runBlocking { koin.get<AuthService>().firebaseAuth.auth.signOut() }
    }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private suspend fun awaitTrue(condition: () -> Boolean) = withTimeout(30_000) {
        while (!condition()) delay(20)
    }

    private suspend fun signInAndAwaitIntercom(service: IntercomService) {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        // Intercom's client is process-wide: wait for this user's login rather than reading it at once.
        awaitTrue { koin.get<IntercomManager>().unreadConversationCountListener != null && intercom.userId == "uid-organiser" }
        assertEquals(0, service.unreadConversationCountFlow.value)
    }

    @Test
    fun signedInUserIsLoggedInAndSeesUnreadCountUntilSignOut() = runBlocking {
        val service = koin.get<IntercomService>()
        signInAndAwaitIntercom(service)
        assertEquals(true, server.requests.any { it.contains("/v1/intercom/jwt/android") })

        intercom.receiveSupportMessage("How can we help?")
        withTimeout(5_000) { service.unreadConversationCountFlow.first { it == 1 } }
        intercom.readConversation()
        withTimeout(5_000) { service.unreadConversationCountFlow.first { it == 0 } }

        intercom.receiveSupportMessage("Still there?")
        withTimeout(5_000) { service.unreadConversationCountFlow.first { it == 1 } }
        koin.get<AuthService>().logout()
        awaitTrue { intercom.userId == null }
        withTimeout(5_000) { service.unreadConversationCountFlow.first { it == 0 } }
        service.close()
    }

    @Test
    fun closeLogsOutAndStopsFollowing() = runBlocking {
        val service = koin.get<IntercomService>()
        signInAndAwaitIntercom(service)

        service.close()

        assertNull(intercom.userId)
        assertNull(koin.get<IntercomManager>().unreadConversationCountListener)
        intercom.receiveSupportMessage("Hello?")
        assertEquals(0, service.unreadConversationCountFlow.value)
    }
}
