package com.ixrirel.hosts.ui.components

import androidx.compose.runtime.Composable
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.numOfCheckedInTickets
import org.jetbrains.compose.resources.stringResource

/** Tags that the order and attendee lists show beside an entry. */
object TagComponents {
    /** "checked-in/total checked in" for an order; green once every ticket of it is in. */
    @JvmStatic
    @Composable
    fun CheckInCountTag(counts: OrderCheckInAndTotalCount) {
        val allIn = counts.totalCount > 0 && counts.checkedInCount >= counts.totalCount
        Tag(
            stringResource(Res.string.numOfCheckedInTickets, "${counts.checkedInCount}/${counts.totalCount}"),
            color = if (allIn) TagColor.SUCCESS else TagColor.DEFAULT,
        )
    }
}
