/*
 * Turns checkout and service failures into localized, user-facing strings loaded from compose
 * resources. mapCheckoutError first handles a missing error payload by failure stage. Otherwise it
 * parses the API error type, reads the optional numbers and dates, and resolves ticket and package
 * names by searching the ticket type tree with findErrorName. It then picks a detailed string when
 * every value that string needs is present, and a generic one otherwise. mapServiceError matches
 * substrings of a free-text message instead. Both methods log input they cannot map through one
 * shared logger and return a fallback string.
 */
package com.ixrirel.hosts.util

import com.ixrirel.hosts.networking.CheckoutError
import com.ixrirel.hosts.networking.CheckoutFailureStage
import com.ixrirel.hosts.networking.Group
import com.ixrirel.hosts.networking.Sealed
import logging.AppLogger
import org.jetbrains.compose.resources.getString
import resources.*

class BoxOfficeErrorMapper : ErrorMapper {

    // One logger instance shared by both mapping methods, tagged with the class name so unmapped
    // errors can be traced in logs.
    private val logger = AppLogger("BoxOfficeErrorMapper")

    // Suspends because every branch ends in the suspending getString resource lookup. ticketTypes
    // is only used to turn the ids carried by the error into display names.
    suspend fun mapCheckoutError(
        checkoutError: CheckoutError?,
        stage: CheckoutFailureStage,
        ticketTypes: List<Sealed>,
    ): String {
        // With no error payload the message depends on the stage alone. The when has no else, so
        // adding a CheckoutFailureStage constant will not compile until it gets a branch here.
        if (checkoutError == null) {
            return when (stage) {
                CheckoutFailureStage.CREATE_ORDER -> getString(Res.string.errors_create_order)
                CheckoutFailureStage.SAVE_ORDER_DETAILS -> getString(Res.string.errors_save_order_fields)
                CheckoutFailureStage.SWITCH_GATEWAY -> getString(Res.string.errors_switch_gateway)
                CheckoutFailureStage.COMPLETE_ORDER -> getString(Res.string.errors_complete_order)
                CheckoutFailureStage.CREATE_TILL_TERMINAL_TRANSACTION -> getString(Res.string.errors_create_till_terminal_transaction)
                CheckoutFailureStage.TILL_TERMINAL_NOT_REGISTERED -> getString(Res.string.errors_till_terminal_not_registered)
                CheckoutFailureStage.UNEXPECTED -> getString(Res.string.errors_unexpected)
            }
        }

        // valueOf needs an exact, case-sensitive match of a constant name. For example,
        // "TooManyTicketsInOrder" resolves, while "too_many_tickets_in_order" throws and falls
        // into the catch below.
        val errorType = try {
            BoxOfficeValidationErrorType.valueOf(checkoutError.type)
        } catch (_: IllegalArgumentException) {
            logger.error(
                message = "Unrecognised checkout error type: '${checkoutError.type}'",
                context = mapOf(
                    "errorType" to checkoutError.type,
                    "errorMessage" to checkoutError.message,
                )
            )
            // An unknown type returns errors_unexpected2, not the errors_unexpected used for the
            // UNEXPECTED stage, and it skips the debug log at the end of the method.
            return getString(Res.string.errors_unexpected2)
        }

        val eventMax = checkoutError.eventMaxTicketsPerOrder
        val eventMin = checkoutError.eventMinTicketsPerOrder
        val ticketQuantity = checkoutError.expectedMultiplesOf
        val min = checkoutError.minimum
        val max = checkoutError.maximum
        val endSaleDate = checkoutError.endSaleDateStr
        // Both names are resolved up front, even for branches that never use them. Each is null
        // when the error carries no id or no entry in ticketTypes matches it.
        val ticketTypeName = findErrorName(checkoutError.ticketTypeId, ticketTypes)
        val packageTypeName = findErrorName(checkoutError.packageTypeId, ticketTypes)

        // This when is exhaustive with no else, so every new BoxOfficeValidationErrorType needs a
        // branch. For example, TooManyTicketsInOrder with eventMaximum 10 formats
        // errors_too_many_tickets_max with 10, and with a null maximum it falls back to
        // errors_too_many_tickets.
        val result = when (errorType) {
            BoxOfficeValidationErrorType.EventDateInPast -> {
                getString(Res.string.errors_event_date_in_past)
            }

            BoxOfficeValidationErrorType.EventNotEnoughCapacity -> {
                getString(Res.string.errors_event_not_enough_capacity)
            }

            BoxOfficeValidationErrorType.TooManyTicketsInOrder -> {
                if (eventMax != null) {
                    getString(Res.string.errors_too_many_tickets_max, eventMax)
                } else {
                    getString(Res.string.errors_too_many_tickets)
                }
            }

            BoxOfficeValidationErrorType.TooLittleTicketsInOrder -> {
                if (eventMin != null) {
                    getString(Res.string.errors_too_few_tickets_min, eventMin)
                } else {
                    getString(Res.string.errors_too_few_tickets)
                }
            }

            BoxOfficeValidationErrorType.TicketsNotInMultiplesOf -> {
                // Both values are required. A known ticket name with no expected multiple still
                // gets the generic invalid-quantity text.
                if (ticketTypeName != null && ticketQuantity != null) {
                    getString(Res.string.errors_ticket_multiples_of, ticketTypeName, ticketQuantity)
                } else {
                    getString(Res.string.errors_ticket_quantity_invalid)
                }
            }

            BoxOfficeValidationErrorType.TicketTypeNotForSale -> {
                if (ticketTypeName != null) {
                    getString(Res.string.errors_ticket_not_for_sale_named, ticketTypeName)
                } else {
                    getString(Res.string.errors_ticket_not_for_sale)
                }
            }

            BoxOfficeValidationErrorType.MinimumTicketsNotReached -> {
                if (ticketTypeName != null && min != null) {
                    getString(Res.string.errors_minimum_not_reached_named, ticketTypeName, min)
                } else {
                    getString(Res.string.errors_minimum_not_reached)
                }
            }

            BoxOfficeValidationErrorType.MaximumTicketsReached -> {
                if (ticketTypeName != null && max != null) {
                    getString(Res.string.errors_maximum_reached_named, ticketTypeName, max)
                } else {
                    getString(Res.string.errors_maximum_reached)
                }
            }

            BoxOfficeValidationErrorType.AccessCodeLimitReached -> {
                getString(Res.string.errors_access_code_limit_reached)
            }

            BoxOfficeValidationErrorType.TicketSalesNotYetStarted -> {
                if (ticketTypeName != null) {
                    getString(Res.string.errors_sales_not_started_named, ticketTypeName)
                } else {
                    getString(Res.string.errors_sales_not_started)
                }
            }

            BoxOfficeValidationErrorType.TicketSalesAlreadyEnded -> {
                // Three levels of fallback: name plus end date, then the name alone, then generic
                // text when the name could not be resolved, whether or not a date is present.
                if (ticketTypeName != null && endSaleDate != null) {
                    getString(Res.string.errors_sales_ended_with_date_named, ticketTypeName, endSaleDate)
                } else if (ticketTypeName != null) {
                    getString(Res.string.errors_sales_ended_named, ticketTypeName)
                } else {
                    getString(Res.string.errors_sales_ended_generic)
                }
            }

            BoxOfficeValidationErrorType.TicketTypeHidden -> {
                if (ticketTypeName != null) {
                    getString(Res.string.errors_ticket_hidden_named, ticketTypeName)
                } else {
                    getString(Res.string.errors_ticket_hidden)
                }
            }

            BoxOfficeValidationErrorType.TicketNotEnoughCapacity -> {
                if (ticketTypeName != null) {
                    getString(Res.string.errors_ticket_not_enough_capacity_named, ticketTypeName)
                } else {
                    getString(Res.string.errors_ticket_not_enough_capacity)
                }
            }

            BoxOfficeValidationErrorType.PackageNotEnoughCapacity -> {
                // The only branch that uses the package name rather than the ticket type name.
                if (packageTypeName != null) {
                    getString(Res.string.errors_package_not_enough_capacity_named, packageTypeName)
                } else {
                    getString(Res.string.errors_package_not_enough_capacity)
                }
            }
        }

        // Reached only for recognized error types, since both earlier exits return before this
        // point.
        logger.debug(
            message = "Mapped checkout error",
            context = mapOf(
                "errorType" to checkoutError.type,
                "apiMessage" to checkoutError.message,
            )
        )

        return result
    }

    // Checks run in order and the first case-sensitive substring match wins. For example, "Could
    // not complete checkout: timeout" maps to errors_unexpected, while the same phrase in
    // lowercase falls through to the else branch.
    suspend fun mapServiceError(message: String): String {
        return when {
            message.contains("Could not fetch ticket types") -> getString(Res.string.errors_fetch_ticket_types)
            message.contains("Could not fetch summary") -> getString(Res.string.errors_fetch_summary)
            message.contains("Could not complete checkout") -> getString(Res.string.errors_unexpected)
            message.contains("Could not complete order") -> getString(Res.string.errors_complete_order)
            else -> {
                // The raw message is logged so new service failures can be added to the list
                // above.
                logger.error(
                    message = "Unmapped generic service error",
                    context = mapOf(
                        "originalMessage" to message,
                    )
                )
                getString(Res.string.errors_unexpected2)
            }
        }
    }

    companion object {
        // Searches the ticket types, descending into groups, for the entry matching the given value.
        private fun findErrorName(
            description: String?,
            ticketTypes: List<Sealed>,
        ): String? {
            // A missing id short-circuits, so no search runs and the caller shows its generic
            // text.
            if (description == null) return null
            for (ticketType in ticketTypes) {
                // The id is compared against each entry's description field, and the entry's name
                // is returned. The first match in list order wins.
                if (ticketType.description == description) {
                    return ticketType.name
                }
                // A group's own description is checked before its children. The search goes
                // depth-first, and a null result from one group moves on to the next sibling
                // rather than ending the search.
                if (ticketType is Group) {
                    val invalidGroupItemName = findErrorName(description, ticketType.tickets)
                    if (invalidGroupItemName != null) {
                        return invalidGroupItemName
                    }
                }
            }
            return null
        }
    }
}
