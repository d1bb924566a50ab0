package com.ixrirel.hosts.models

/**
 * A state of the till terminal connection in the form [ConnectedState] and [Error] take (another
 * generation of [TerminalLoadingState]); only they implement it and nothing reads it.
 */
interface StripeTerminalState
