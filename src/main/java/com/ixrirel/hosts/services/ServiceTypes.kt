package com.ixrirel.hosts.services

/** The sync screens' state (AbstractBase02 is its shipped name; SyncStatusSingleton is the start). */
typealias SyncState = AbstractBase02

/** Outcome of loading a receipt's HTML: Success(html) or Failed(errorMessage). */
sealed interface HtmlResult

/** Outcome of a sync run that can fail with a message (Failed). */
interface SyncService

/** Failure of a request, with its message (NetworkError). */
interface RequestError

/** Error of a till-terminal check (InvalidTerminalResult, NetworkErrorResult). */
interface TerminalError : TerminalValidationResult

/** State of a service call whose failure carries a title and a message (Failure). */
abstract class ServiceState

/** What a user may do on an event (EventAccess flags; the owner and full access may do all). */
enum class PermissionCategory {
    FINANCIAL_AND_REPORTING,
    ORDERS,
    ATTENDEES,
    CHECKIN,
    EVENT_INFORMATION,
    DISCOUNT_CODES,
    PAY_OUTS,
    APP,
    MY_EVENTS,
    EMAIL_CAMPAIGNS,
}

/** Outcome of checking a till terminal number; TerminalNumberError carries the failure text. */
interface TerminalNumberValidationResult : TerminalValidationResult {
    val message: String
}

/** One ticket type's row inside a reporting group's sales. */
typealias TicketTypeBreakdown = SalesByTicketTypeDisplay

/** Handles tickets that arrived with an orders sync (AutoCheckInSyncHandler). */
interface SyncedTicketHandler
