package com.ixrirel.hosts.services.printing

import android.content.Context
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.DiscoveredPrinterEntity
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.db.upsertDiscoveredPrinters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Printer settings kept through PrinterSettingsService on a real Room database. */
@RunWith(RobolectricTestRunner::class)
class PrinterSettingsServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var service: PrinterSettingsService

    /** Printers a scan would find; nothing else is used. */
    private class ScanResult(private val found: List<PrintDestination>) : SystemPrinterApi {
        override suspend fun isPrinterReachable(identifier: String, interfaceType: PrinterInterfaceType) = false
        override suspend fun isPrinterAvailable(identifier: String, interfaceType: PrinterInterfaceType) = false
        override fun getDestinations() = found
        override suspend fun fetchDestinations() = found
        override suspend fun print(content: ReceiptContent, format: PrintOutputFormat): PrintResult = error("not printed here")
        override suspend fun close() {}
    }

    private fun destination(id: String, type: PrinterInterfaceType, format: PrintOutputFormat = PrintOutputFormat.THERMAL_ROLL) =
        PrintDestination(DiscoveredPrinter(id, "Model $id", type), format, "Model $id")

    @Before
    fun setUp() {
        db = getRoomDatabase(DatabaseFactory(context).create("printer-user", null))
        service = PrinterSettingsService(db.printerPreferencesDao(), ScanResult(emptyList()))
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun preferencesAreSavedAndReadBack() = runBlocking {
        assertNull(service.preferencesFlow.first())
        service.setDefaultReceiptType(ReceiptType.entries.first().name)
        service.setDefaultDestination("counter-printer.local:THERMAL_ROLL")
        service.setHideDesktopPrinters(false)
        service.setQuickPrint(true)

        val saved = service.preferencesFlow.first()!!
        assertEquals(ReceiptType.entries.first().name, saved.defaultReceiptType)
        assertEquals("counter-printer.local:THERMAL_ROLL", saved.defaultDestinationId)
        assertFalse(saved.hideDesktopPrinters)
        assertTrue(saved.quickPrint)

        service.clearDefaults()
        val cleared = service.preferencesFlow.first()!!
        assertNull(cleared.defaultReceiptType)
        assertNull(cleared.defaultDestinationId)
        assertTrue(cleared.quickPrint)
    }

    @Test
    fun rememberedPrintersBecomeDestinationsAndForgettingClearsTheDefault() = runBlocking {
        service.rememberPrinters(
            listOf(
                destination("usb-1", PrinterInterfaceType.USB),
                destination("Office PDF", PrinterInterfaceType.SYSTEM, PrintOutputFormat.FULL_PAGE),
            )
        )
        val remembered = service.updateDestinationsOnIdFlow().first()
        assertEquals(listOf(destination("usb-1", PrinterInterfaceType.USB)), remembered)

        service.setDefaultDestination(remembered.single().key)
        service.forgetDestination("usb-1")
        assertEquals(emptyList<PrintDestination>(), service.updateDestinationsOnIdFlow().first())
        assertNull(service.preferencesFlow.first()!!.defaultDestinationId)
    }

    @Test
    fun storedPrinterOfUnknownInterfaceTypeIsOfferedAsNetworkPrinter() = runBlocking {
        db.printerPreferencesDao().upsertDiscoveredPrinters(listOf(DiscoveredPrinterEntity("bar-printer.local", "TM-m30", "WIFI", 1L)))
        val offered = service.updateDestinationsOnIdFlow().first().single()
        assertEquals(PrinterInterfaceType.NETWORK, offered.printer.interfaceType)
        assertEquals(PrintOutputFormat.THERMAL_ROLL, offered.outputFormat)
    }
}
