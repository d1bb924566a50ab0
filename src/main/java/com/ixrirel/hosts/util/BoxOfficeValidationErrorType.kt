package com.ixrirel.hosts.util

/**
 * The validation error types the backend names in a failed box-office checkout (CheckoutError.type,
 * matched by exact constant name); BoxOfficeErrorMapper picks the user message per type.
 */
enum class BoxOfficeValidationErrorType {
    EventDateInPast,
    EventNotEnoughCapacity,
    TooManyTicketsInOrder,
    TooLittleTicketsInOrder,
    TicketsNotInMultiplesOf,
    TicketTypeNotForSale,
    MinimumTicketsNotReached,
    MaximumTicketsReached,
    AccessCodeLimitReached,
    TicketSalesNotYetStarted,
    TicketSalesAlreadyEnded,
    TicketTypeHidden,
    TicketNotEnoughCapacity,
    PackageNotEnoughCapacity,
}
