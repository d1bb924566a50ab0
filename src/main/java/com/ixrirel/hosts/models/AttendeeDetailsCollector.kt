/*
 * Keeps the attendee details state in step with the attendee's tickets and the current event.
 * Whenever either flow emits, combine rebuilds the state from the latest pair and writes it to the
 * model. Nothing is written until both flows have emitted once.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.ui.FormFieldMerger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class AttendeeDetailsCollector(
    private val model: AttendeeDetailsModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) = combine(
        model.eventService4.observeTicketsForAttendee(
            model.ticketId
        ),
        model.eventService4.observeCurrentEvent()
    ) { attendee, event ->
        AttendeeDetailsState(
            attendee = attendee,
            fields = FormFieldMerger.mergeFields(
                eventFields = event?.document?.additionalQuestions,
                attendeeValues = attendee?.document?.additionalFields.orEmpty(),
                preserveAdditionalAttendeeValues = false
            )
        )
    }.collect { state ->
        model.state.value = state
    }
}
