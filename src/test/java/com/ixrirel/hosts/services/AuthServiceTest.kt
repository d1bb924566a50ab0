package com.ixrirel.hosts.services

import org.robolectric.RuntimeEnvironment
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory
import org.robolectric.RobolectricTestRunner
import security.ConfigStore

/** Sign-in through AuthService against the Firebase Auth stand-in's seed users. */
@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {
    private lateinit var auth: AuthService

    @Before
    fun setUp() {
        val environment = EnvironmentService(ConfigStore(RuntimeEnvironment.getApplication()))
        val flows = AndroidCodeAuthFlowFactory()
        auth = AuthService(
            ConnectivityMonitor(RuntimeEnvironment.getApplication(), environment),
            GoogleAuthService(environment, flows),
            UtsAuthService(environment, flows, HostApiClient(HttpClient(), environment, SelectedEventState())),
        )
    }

    @Test
    fun preferredSignInMethodFollowsDomainThenProviders() = runBlocking {
        assertEquals(SignInMethod.UTS, auth.preferredSignInMethod("staff@campus.example"))
        assertEquals(SignInMethod.GOOGLE, auth.preferredSignInMethod("google.host@example.com"))
        assertEquals(SignInMethod.PASSWORD, auth.preferredSignInMethod("host@example.com"))
        assertNull(auth.preferredSignInMethod("nobody@example.com"))
    }

    @Test
    fun passwordSignInNeedsRoleClaim() = runBlocking {
        assertSame(SyncCommandB.instance, auth.signInWithEmailAndPassword("host@example.com", "host-pass-1"))
        assertSame(Idle, auth.authStateFlow.value)
        assertEquals("host", auth.getUserRole())

        // An account without the role claim never finished sign-up: it is signed out again.
        assertSame(SignInResult.SenaryPair, auth.signInWithEmailAndPassword("unfinished@example.com", "pending-pass-1"))
        assertSame(SignedOut, auth.authStateFlow.value)
        assertNull(auth.firebaseAuth.auth.currentUser)
    }

    @Test
    fun wrongPasswordAndSecondFactor() = runBlocking {
        assertSame(SignInResult.SecondaryPair, auth.signInWithEmailAndPassword("host@example.com", "wrong-pass"))
        val mfa = auth.signInWithEmailAndPassword("admin@example.com", "admin-pass-1")
        assertTrue(mfa is MfaRequiredState)
        // A code that is not the current TOTP keeps the resolver and asks again.
        val retry = auth.signInWithTOTP((mfa as MfaRequiredState).multiFactorResolver, "000000")
        assertTrue(retry is MfaRequiredState)
    }

    @Test
    fun logoutSignsOutAndRebuildsTheModules() = runBlocking {
        // HostsApp started Koin with the app's modules; the HTTP client comes from a later part.
        loadKoinModules(module { single { HttpClient() } })
        val koin = GlobalContext.get()
        val first = koin.get<AuthService>()
        assertSame(SyncCommandB.instance, first.signInWithEmailAndPassword("host@example.com", "host-pass-1"))

        first.logout()

        assertSame(SignedOut, first.authStateFlow.value)
        val rebuilt = koin.get<AuthService>()
        assertNotSame(first, rebuilt)
        assertNull(rebuilt.firebaseAuth.auth.currentUser)
    }
}
