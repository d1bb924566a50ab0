package com.ixrirel.hosts

import com.google.common.io.BaseEncoding
import com.google.firebase.auth.SignInService
import com.ixrirel.hosts.services.AuthService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginErrorTest : AppTest() {
    /** An email of the wrong format keeps the user on the email step and says so. */
    @Test
    fun anEmailOfTheWrongFormatIsRejected() {
        driver.start()
        driver.awaitSignInForm()
        driver.type("Email address", "organiser@example")
        driver.tap("Log in")
        val texts = driver.visibleTexts()
        assertTrue(texts.toString(), "This field is not valid. Please check it and retry." in texts && "Password" !in texts)
    }

    /** A wrong password gives way to the sign-in error alert, with its retry under it. */
    @Test
    fun aWrongPasswordShowsTheSignInErrorAlert() {
        logIn("organiser@example.com", "wrong-password")
        val texts = driver.visibleTexts().map { it.trim() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Login failed", "Email or password is not correct.", "Try again")))
    }

    /**
     * An account with a second factor asks for its code after the password; a code that is not
     * six digits is refused on the form, and the authenticator's current code signs in.
     */
    @Test
    fun aSecondFactorAccountSignsInWithItsSixDigitCode() {
        logIn("admin@example.com", "admin-pass-1")
        assertTrue(driver.visibleTexts().toString(), "Password" !in driver.visibleTexts())
        driver.type(CODE_FIELD, "12345")
        driver.tap("Log in")
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().any { it.trim() == "The code is not valid. Retry." })

        val key = BaseEncoding.base32().decode("JBSWY3DPEHPK3PXP")
        driver.type(CODE_FIELD, SignInService.totp(key, System.currentTimeMillis() / 30_000))
        driver.tap("Log in")
        var waited = 0
        val auth = GlobalContext.get().get<AuthService>()
        while (auth.getCurrentUserOrNull() == null && waited < 5_000) { driver.waitFor(200); waited += 200 }
        assertEquals("admin@example.com", auth.getCurrentUserOrNull()?.email)
    }

    /** From the start, signs in with [email] then [password] on the sign-in form. */
    private fun logIn(email: String, password: String) {
        driver.start()
        driver.awaitSignInForm()
        driver.type("Email address", email)
        driver.tap("Log in")
        driver.waitFor(500)
        driver.type("Password", password)
        driver.tap("Log in")
        driver.waitFor(1000)
    }

    private companion object {
        const val CODE_FIELD = "Code label"
    }
}
