/*
 * Forwards events to insertEventsWithDates, swapping argument order so the user id comes first.
 */
package com.ixrirel.hosts.db

import app.models.EventDocument

internal suspend fun EventDao_Impl.insertEventsWithDatesInTransaction(items: List<EventDocument>, visibleToUserId: String) {
    insertEventsWithDates(visibleToUserId, items)
}
