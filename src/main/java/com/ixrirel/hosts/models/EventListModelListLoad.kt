/*
 * Hands event list loading entirely to the event stats service; the model's own state is
 * untouched.
 */
package com.ixrirel.hosts.models

internal suspend fun EventListModel.loadEventList() {
    this.eventStatsService.loadEventListIfNeeded()
}
