package com.s.ed

/** What makes a payment session's data: its value provider. */
typealias Step<Data> = ValueProvider<Data>

/** The data of a session launched with no provider of its own: the session itself. */
typealias DefaultStep = SessionProvider

fun <Data> ValueProvider<Data>.createData(session: PaymentSession<Data>): Data = provide(session)
