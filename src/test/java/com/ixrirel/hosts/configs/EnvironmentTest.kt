package com.ixrirel.hosts.configs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EnvironmentTest {
    private val saved = System.getProperty(Environment.LOCAL_BACKEND_PROPERTY)

    @After
    fun restore() {
        if (saved == null) System.clearProperty(Environment.LOCAL_BACKEND_PROPERTY)
        else System.setProperty(Environment.LOCAL_BACKEND_PROPERTY, saved)
    }

    @Test
    fun localServesApiAndSyncFromTheSettingAndTheWebPagesBelowIt() {
        System.setProperty(Environment.LOCAL_BACKEND_PROPERTY, "http://backend.test:8123/")

        assertEquals("http://backend.test:8123", Environment.LOCAL.getAppHostApiUrl(null))
        assertEquals("http://backend.test:8123", Environment.LOCAL.getAppSyncApiUrl(null))
        assertEquals("http://backend.test:8123/console", Environment.LOCAL.getConsoleUrl(null))
    }

    @Test
    fun localWithoutTheSettingFailsInsteadOfGuessingAnAddress() {
        System.clearProperty(Environment.LOCAL_BACKEND_PROPERTY)

        assertThrows(IllegalStateException::class.java) { Environment.LOCAL.getAppHostApiUrl(null) }
    }

    @Test
    fun branchBasesCarryThePrNumber() {
        assertEquals("https://pr-42.api.hostapp-dev.example", Environment.BRANCH.getAppHostApiUrl("42"))
        assertEquals("https://events.hostapp-com.example", Environment.PRODUCTION.getEventsUrl(null))
    }
}
