/*
 * Fetches ticket types and publishes them into sellState, clearing loading in both outcomes. On
 * success, the primary and secondary lists each hold their group's tickets with the group's
 * donation entry, if any, appended last. On an API error, both lists are emptied and the message
 * is mapped through errorMapper.
 */
package com.ixrirel.hosts.state

import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.networking.TicketTypeResponse

suspend fun SellManager.loadTicketTypes() {
    when (val resp = boxOfficeService.getTicketTypes()) {
        is Success -> {
            val data = resp.data
            val primary = mutableListOf<TicketTypeResponse>().apply {
                addAll(data.primary.tickets)
                data.primary.donation?.let { add(it) }
            }
            val secondary = mutableListOf<TicketTypeResponse>().apply {
                // A missing secondary group yields an empty list, not null.
                data.secondary?.let {
                    addAll(it.tickets)
                    it.donation?.let { d -> add(d) }
                }
            }
            logger.debug(
                "Ticket types loaded",
                mapOf(
                    "primaryCount" to primary.size,
                    "secondaryCount" to secondary.size,
                ),
            )
            // Setting error to null clears any earlier failure once a reload succeeds.
            sellState.value = sellState.value.copy(
                loading = false,
                primaryTicketTypes = primary,
                secondaryTicketTypes = secondary,
                error = null
            )
        }

        is ApiError -> {
            logger.warn(
                "Failed to load ticket types",
                mapOf(
                    "error" to resp.message,
                ),
            )
            sellState.value = sellState.value.copy(
                loading = false,
                primaryTicketTypes = emptyList(),
                secondaryTicketTypes = emptyList(),
                error = errorMapper.mapServiceError(resp.message)
            )
        }
    }
}
