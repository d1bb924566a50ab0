package com.ixrirel.hosts.services.stripe

import android.Manifest
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.services.EnvironmentService
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.ConfigStore

/** What the card payment screen checks before it looks for a reader. */
@RunWith(RobolectricTestRunner::class)
class StripeTerminalSetupTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun simulatedReadersAreNeverUsedInProduction() {
        val store = ConfigStore(application)
        val config = StripeSimulationConfig(EnvironmentService(store), store)
        store.put(ConfigKey.STRIPE_TERMINAL_SIMULATED, "true")
        store.put(ConfigKey.STRIPE_TERMINAL_SIMULATE_UPDATE, "true")

        store.put(ConfigKey.ENVIRONMENT, Environment.PRODUCTION.name)
        assertFalse(config.isSimulatedEnabled())
        assertFalse(config.isSimulateUpdateEnabled())

        store.put(ConfigKey.ENVIRONMENT, Environment.STAGING.name)
        assertTrue(config.isSimulatedEnabled())
        assertTrue(config.isSimulateUpdateEnabled())
        store.put(ConfigKey.STRIPE_TERMINAL_SIMULATED, "false")
        assertFalse(config.isSimulateUpdateEnabled())
    }

    @Test
    fun onlyABluetoothReaderNeedsTheBluetoothPermissions() {
        val checker = StripePermissionChecker(application)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), checker.getRequiredPermissions(StripeTerminalMethod.TAP_TO_PAY))
        assertEquals(3, checker.getRequiredPermissions(StripeTerminalMethod.TERMINAL).size)

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(checker.getRequiredPermissions(StripeTerminalMethod.TAP_TO_PAY).isEmpty())
        assertEquals(
            listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
            checker.getRequiredPermissions(StripeTerminalMethod.TERMINAL),
        )
    }

    @Test
    fun aFoundReaderIsOfferedWithItsMethodAndKeptForConnecting() {
        val phone = Reader("TAPTOPAY-1", DeviceType.TAP_TO_PAY_DEVICE, isSimulated = true)
        val m2 = Reader("STRM2D529028417", DeviceType.STRIPE_M2, batteryLevel = 0.5f)

        assertEquals(StripeTerminalMethod.TAP_TO_PAY, phone.asDiscoveredStripeReader().terminalMethod)
        val offered = m2.asDiscoveredStripeReader()
        assertEquals(StripeTerminalMethod.TERMINAL, offered.terminalMethod)
        assertEquals("Stripe M2", offered.deviceTypeLabel)
        assertEquals("HXM2-01", DiscoveredReader.deviceLabels[offered.serialNumber])
        assertSame(m2, offered.platformReaderRef?.value)
    }
}
