package com.ixrirel.hosts.services

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start-up version gate's rules: version comparison and the app-config body. */
class AppConfigTest {
    private fun compare(a: String, b: String) =
        AppConfig.compareVersions(AppConfig.parseVersion(a), AppConfig.parseVersion(b))

    @Test
    fun versionsCompareByNumberAndMissingPartsCountAsZero() {
        assertTrue(compare("6.1.10", "6.1.9") > 0)
        assertTrue(compare("6.1.10", "6.2") < 0)
        assertEquals(0, compare("6.1", "6.1.0"))
        // A part that is not a number is skipped, shifting the later parts left.
        assertEquals(listOf(1, 3), AppConfig.parseVersion("1.x.3"))
    }

    @Test
    fun configBodyDecodesWithDefaults() {
        val json = Json { ignoreUnknownKeys = true }
        val config = json.decodeFromString(AppConfigSerializer, """{"androidForceVersion":"6.2.0","extra":1}""")
        assertEquals("6.2.0", config.androidForceVersion)
        assertNull(config.androidNotifyVersion)
        assertFalse(config.showGoogleSignIn)
        assertEquals(config, json.decodeFromString(AppConfigSerializer, json.encodeToString(AppConfigSerializer, config)))
    }
}
