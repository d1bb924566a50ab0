/*
 * Wraps the till payment screen's current ScreenStateMarker status.
 */
package com.ixrirel.hosts.models

data class TillPaymentState(val status: ScreenStateMarker)
