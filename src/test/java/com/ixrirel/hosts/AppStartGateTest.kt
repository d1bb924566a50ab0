package com.ixrirel.hosts

import com.ixrirel.hosts.services.Banner
import com.ixrirel.hosts.services.NetworkStatusHolder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start-up version gate against the app config the backend serves (this build is 6.1.10). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartGateTest : AppTest() {
    private fun startUntil(text: String): List<String> {
        driver.start()
        var waited = 0
        while (text !in driver.visibleTexts() && waited < 5_000) { driver.waitFor(100); waited += 100 }
        return driver.visibleTexts()
    }

    @Test
    fun aForcedNewerVersionStopsTheAppAtTheUpdateScreen() {
        server.store.appConfig = buildJsonObject {
            put("androidForceVersion", "7.0.0")
            put("forceUpdateMessage", "Please update the app to keep checking guests in.")
        }
        val texts = startUntil("Please update the app to keep checking guests in.")
        assertTrue(texts.toString(), "Please update the app to keep checking guests in." in texts && "V7.0.0" in texts && "Email address" !in texts)
    }

    @Test
    fun aNotifiedNewerVersionShowsTheBannerAndGoesOnToSignIn() {
        server.store.appConfig = buildJsonObject {
            put("androidNotifyVersion", "6.2")
            put("notifyUpdateMessage", "A new version is available.")
        }
        val texts = startUntil("Email address")
        assertTrue(texts.toString(), "Email address" in texts && "Update available: A new version is available." in texts)
        assertEquals(Banner("A new version is available."), GlobalContext.get().get<NetworkStatusHolder>().networkStatus.value)
    }
}
