package com.ixrirel.hosts.models

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import appmodules.FeatureModules
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ServiceError
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The sign-in failures the form shows, through LoginModel and AuthService as Koin builds them, on the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginModelTest {
    private val server = BackendServer.start()
    private val koin = appKoin(RuntimeEnvironment.getApplication(), "login")
        .also { it.loadModules(listOf(FeatureModules.presentationModule)) }

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    private fun ServiceError.texts() = runBlocking { getString(title).trim() to getString(message).trim() }

    @Test
    fun wrongPasswordShowsLoginFailed() {
        val model = koin.get<LoginModel>()
        model.updateEmail(TextFieldValue("organiser@example.com"))
        model.next()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(PasswordEntry, model.state.value.step)

        model.state.value = model.state.value.copy(password = TextFieldValue("wrong-password"))
        model.next()
        shadowOf(Looper.getMainLooper()).idle()

        val error = model.state.value.signInResult as ServiceError
        assertEquals("Login failed" to "Email or password is not correct.", error.texts())
    }

    @Test
    fun unhandledErrorIsTheUnknownSignInError() {
        // The stand-ins reach an unhandled error only through the SSO providers' discovery (outside
        // network), so it is handed to the service's mapping directly.
        val error = koin.get<AuthService>().toSignInResult(IllegalStateException("no connection")) as ServiceError
        assertEquals("Sign-in failed" to "Something went wrong while signing you in. Please try again, or contact support if it continues.", error.texts())
    }
}
