/*
 * Waits 300 ms before fetchSummary; cancelling during the wait skips the fetch.
 */
package com.ixrirel.hosts.state

import kotlinx.coroutines.delay

suspend fun SellManager.fetchSummaryDebounced() {
    delay(300)
    fetchSummary()
}
