/*
 * Stores a batch of event documents for one user and brings each event's stored dates in line with
 * the document. Event rows are written first. Then, for each event, the stored dates are read,
 * dates whose ids the document no longer lists are deleted, and the document's dates are inserted.
 */
package com.ixrirel.hosts.db

import kotlinx.coroutines.flow.first
import app.models.EventDocument

interface EventDateInserter : EventDao {
    suspend fun insertEventsWithDates(visibleToUserId: String, eventDocuments: List<EventDocument>) {
        val eventRows = eventDocuments.map { event ->
            EventEntity(
                _id = event.documentId,
                visibleToUserId = visibleToUserId,
                name = event.name,
                bannerImageHandle = event.bannerImage?.handle,
                isArchived = event.isArchived,
                document = event
            )
        }
        val self = this as EventDao
        self.insertEvents(eventRows)
        for (event in eventDocuments) {
            val existingEventWithDates = self.getEventById(event.documentId).first()
            // Null disabled or deleted flags become false.
            val newDates = event.dates.map { date ->
                EventDateEntity(
                    _id = date._id,
                    eventId = event.documentId,
                    startDate = date.startDate,
                    endDate = date.endDate,
                    disabled = date.disabled == true,
                    deleted = date.deleted == true
                )
            }
            // Stored dates that are no longer part of the event are removed before the new ones are written.
            val existingIds = existingEventWithDates?.dates?.map { it._id }?.toSet().orEmpty()
            val incomingIds = newDates.map { it._id }.toSet()
            // Example: stored dates {d1, d2, d3} and incoming {d2, d4} give idsToDelete {d1, d3},
            // and d2 and d4 are then inserted.
            val idsToDelete = existingIds - incomingIds
            if (idsToDelete.isNotEmpty()) {
                self.deleteDatesByIds(idsToDelete.toList())
            }
            self.insertDates(newDates)
        }
    }
}
