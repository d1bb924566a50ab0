package com.ixrirel.hosts

import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.util.NavigationEmitter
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
        GlobalContext.get().get<NavigationEmitter>().replaceWith(LoginScreen())
        driver.waitFor(500)
        driver.type("Email address", "organiser@example")
        driver.tap("Log in")
        val texts = driver.visibleTexts()
        assertTrue(texts.toString(), "This field is not valid. Please check it and retry." in texts && "Password" !in texts)
    }
}
