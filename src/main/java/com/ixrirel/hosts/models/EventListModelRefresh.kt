/*
 * Runs a pull refresh with searching set to true, and the finally block clears it even if the
 * refresh throws.
 */
package com.ixrirel.hosts.models

internal suspend fun EventListModel.refreshEventList() {
    this.searching.value = true
    try {
        this.eventStatsService.refreshEventListOnPull()
    } finally {
        this.searching.value = false
    }
}
