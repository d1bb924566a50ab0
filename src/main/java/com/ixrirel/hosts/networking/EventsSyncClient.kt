package com.ixrirel.hosts.networking

/** The events sync client as app/di/AppModule.kt and di/FilterQueryFunction.kt name it. */
typealias EventsSyncClient = EventsSyncingClient
