package com.ixrirel.hosts.models

/** A timed scan result with its ticket and its order's check-in count: the first commit's PrintContent. */
typealias TimedSessionWithRecords = PrintContent
