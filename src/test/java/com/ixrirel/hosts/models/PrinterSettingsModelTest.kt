package com.ixrirel.hosts.models

import android.content.Context
import appmodules.FeatureModules
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.services.printing.DiscoveredPrinter
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintOutputFormat
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The printer settings screen's toggles and forgetting printers, through the models as Koin builds them. */
@RunWith(RobolectricTestRunner::class)
class PrinterSettingsModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val koin = appKoin(context, "uid-printers").also { it.loadModules(listOf(FeatureModules.presentationModule)) }
    private val service = koin.get<PrinterSettingsService>()

    @After
    fun tearDown() = koin.closeWithDatabase()

    private fun remember(vararg identifiers: String) = runBlocking {
        service.rememberPrinters(identifiers.map { PrintDestination(DiscoveredPrinter(it, "TM-T20", PrinterInterfaceType.USB), PrintOutputFormat.THERMAL_ROLL, "TM-T20") })
    }

    private fun PrinterSettingsModel.awaitState(done: (PrinterSettingsState) -> Boolean) = awaitModel({ uiState.value }, done)

    @Test
    fun togglesAreSavedAndShownAndClearDefaultsTurnsQuickPrintOff() {
        val model = koin.get<PrinterSettingsModel>()
        // No saved row: desktop printers hidden, quick print off, no defaults.
        model.awaitState { it.hideDesktopPrinters && !it.quickPrint && it.defaultDestinationId == null }

        model.setQuickPrint(true)
        model.setHideDesktopPrinters(false)
        model.selectDestination("usb-1:THERMAL_ROLL")
        model.selectReceiptType(ReceiptType.RECEIPT_WITH_TICKET_QRS)
        model.awaitState { it.quickPrint && !it.hideDesktopPrinters && it.defaultDestinationId == "usb-1:THERMAL_ROLL" && it.defaultReceiptType == ReceiptType.RECEIPT_WITH_TICKET_QRS }
        val saved = runBlocking { service.preferencesFlow.first()!! }
        assertTrue(saved.quickPrint)
        assertFalse(saved.hideDesktopPrinters)

        // Choosing the default receipt type again clears it.
        model.selectReceiptType(ReceiptType.RECEIPT_WITH_TICKET_QRS)
        model.awaitState { it.defaultReceiptType == null && it.defaultDestinationId == "usb-1:THERMAL_ROLL" }

        // Quick print prints to the defaults, so it goes with them; the desktop switch stays.
        model.clearDefaults()
        val cleared = model.awaitState { it.defaultDestinationId == null && it.defaultReceiptType == null && !it.quickPrint }
        assertFalse(cleared.hideDesktopPrinters)
    }

    @Test
    fun hidingDesktopPrintersDropsADesktopDefault() {
        val model = koin.get<PrinterSettingsModel>()
        model.setHideDesktopPrinters(false)
        val desktop = model.awaitState { s -> !s.hideDesktopPrinters && s.knownPrinters.any { it.destination.printer.interfaceType == PrinterInterfaceType.SYSTEM } }
            .knownPrinters.first { it.destination.printer.interfaceType == PrinterInterfaceType.SYSTEM }.destination.key
        model.selectDestination(desktop)
        model.awaitState { it.defaultDestinationId == desktop }

        model.setHideDesktopPrinters(true)
        model.awaitState { s -> s.hideDesktopPrinters && s.defaultDestinationId == null && s.knownPrinters.none { it.destination.printer.interfaceType == PrinterInterfaceType.SYSTEM } }
    }

    @Test
    fun aScanWithDesktopPrintersHiddenListsNoneAndEnds() {
        val model = koin.get<PrinterSettingsModel>()
        model.awaitState { it.hideDesktopPrinters && !it.isScanning }
        // A scan that remembers nothing new is followed by no stored-printers update to filter its list.
        model.scanForPrinters()
        val scanned = model.awaitState { !it.isScanning }
        assertTrue(scanned.knownPrinters.none { it.destination.printer.interfaceType == PrinterInterfaceType.SYSTEM })
    }

    @Test
    fun forgettingAPrinterDropsItAndTheDefaultNamingItAndForgetAllEmptiesTheList() {
        remember("usb-1", "usb-2")
        val model = koin.get<PrinterSettingsModel>()
        model.selectDestination("usb-1:THERMAL_ROLL")
        model.awaitState { s -> s.defaultDestinationId == "usb-1:THERMAL_ROLL" && s.knownPrinters.map { it.destination.printer.identifier }.containsAll(listOf("usb-1", "usb-2")) }

        model.forgetPrinter("usb-1")
        model.awaitState { s -> s.knownPrinters.none { it.destination.printer.identifier == "usb-1" } && s.defaultDestinationId == null }
        awaitModel({ runBlocking { service.preferencesFlow.first()?.defaultDestinationId } }) { it == null }
        model.awaitState { s -> s.knownPrinters.map { it.destination.printer.identifier } == listOf("usb-2") }

        model.setQuickPrint(true)
        model.awaitState { it.quickPrint }
        koin.get<ForgetAllConfirmationSheetModel>().forgetAllPrinters()
        model.awaitState { s -> s.knownPrinters.none { it.destination.printer.interfaceType != PrinterInterfaceType.SYSTEM } && !s.quickPrint }
        assertNull(runBlocking { service.preferencesFlow.first()?.defaultDestinationId })
    }
}
