package com.ixrirel.hosts.models

/** The share-token creation result under the name the sharing service gives it (see ModelRecordCompanion). */
typealias ModelRecord = CreateShareTokenResponseData
