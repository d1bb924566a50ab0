package com.ixrirel.hosts

import com.ixrirel.hosts.services.AuthService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Google and campus sign-in through MainActivity: the email step sends a Google or campus account to its identity
 * provider's sign-in page (the stand-in), whose tokens then sign in to Firebase.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingleSignOnTest : AppTest() {
    /** The email step, then the provider's page (as [picked], else the hinted account); the uid signed in, if any. */
    private fun signInAt(email: String, picked: String? = null): String? {
        driver.type("Email address", email)
        driver.tap("Log in")
        driver.browser(picked)
        val auth = GlobalContext.get().get<AuthService>()
        var waited = 0
        while (auth.getCurrentUserOrNull() == null && "Try again" !in driver.visibleTexts() && waited < 10_000) {
            driver.waitFor(200)
            waited += 200
        }
        return auth.getCurrentUserOrNull()?.uid
    }

    @Test
    fun googleSignsInTheHintedAccountOnly() {
        driver.start()
        assertNull(signInAt("google.host@example.com", picked = "someone.else@example.com"))
        driver.tap("Try again")
        assertEquals("google-0001", signInAt("google.host@example.com"))
    }

    @Test
    fun campusSignInNeedsAnAccountTheBackendKnows() {
        driver.start()
        assertNull(signInAt("new.person@campus.example"))
        driver.tap("Try again")
        assertEquals("campus-0001", signInAt("staff@campus.example"))
        assertEquals(true, server.requests.any { it.startsWith("POST /v1/auth/microsoft/authorize") })
    }
}
