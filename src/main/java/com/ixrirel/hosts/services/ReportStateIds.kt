package com.ixrirel.hosts.services

import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState

// The ids the report flows read when they are built, under the names the report code calls; each
// throws while nothing is selected or nobody is signed in.

internal fun SelectedEventState.eventId(): String = getEventId()

internal fun SelectedEventState.eventDateId(): String = getEventDateId()

internal fun LoggedInUserState.userId(): String = requireUserId()
