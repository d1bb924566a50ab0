/*
 * Routes a terminal id from the screen into the till-terminal view model. Action 0 treats the
 * input as raw QR text and checks and parses it before connecting. Any other action connects with
 * the input string directly.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.TerminalError
import com.ixrirel.hosts.models.TerminalQrCode
import com.ixrirel.hosts.models.TillTerminalErrorType
import com.ixrirel.hosts.models.TillTerminalSettingsModel

class QrScanCallback(
    val viewModel: TillTerminalSettingsModel,
    val actionIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (actionIndex) {
            0 -> {
                val logger = viewModel.logger
                val code = input as String
                // A scan that arrives while a connection job is still active is dropped, so a
                // second scan cannot start another connect call.
                val isConnecting = viewModel.connectionJob?.isActive == true
                
                if (isConnecting) {
                    logger.debug("Scan ignored: connection in progress")
                    return
                }
                
                if (code.isBlank()) {
                    logger.verbose("Empty QR code string, ignoring scan")
                    return
                }
                
                // A parse exception and a blank ixrirelTerminalId both become null here, so both
                // end in the same INVALID_QR_CODE error state.
                val terminalId = try {
                    viewModel.json.decodeFromString(TerminalQrCode.serializer(), code)
                        .ixrirelTerminalId
                        .takeIf { it.isNotBlank() }
                } catch (e: Exception) {
                    logger.error("Failed to parse QR code: ${e.message}", e)
                    null
                }
                
                if (terminalId == null) {
                    logger.warn("Invalid QR code format")
                    viewModel.terminalState.value = TerminalError(
                        type = TillTerminalErrorType.INVALID_QR_CODE,
                        message = "Invalid terminal QR code",
                        null
                    )
                    return
                }
                
                viewModel.connect(terminalId)
            }
            else -> {
                // Every action index other than 0 skips the busy, blank and format checks, so the
                // input must already be a String id.
                val terminalId = input as String
                viewModel.connect(terminalId)
            }
        }
    }
}
