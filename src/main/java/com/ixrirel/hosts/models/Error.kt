/*
 * Terminal error state holding its type, a message and the last-tried terminal id, or null.
 */
package com.ixrirel.hosts.models

data class Error(
    val errorType: TillTerminalErrorType,
    val message: String,
    val lastAttemptedTerminalId: String?,
) : StripeTerminalState
