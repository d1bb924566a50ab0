package com.ixrirel.hosts.services

/**
 * Outcome of checking a till terminal number (TillTerminalService.validateTerminal):
 * [ValidTerminalResult], or an error (InvalidTerminalResult, NetworkErrorResult, TerminalNumberError).
 */
interface TerminalValidationResult

/** The server knows the terminal number and registered this device with it. */
data object ValidTerminalResult : TerminalValidationResult

/** The till-terminal service as the app's modules name it. */
interface TillTerminalServiceContract
