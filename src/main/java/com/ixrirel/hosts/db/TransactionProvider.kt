package com.ixrirel.hosts.db

/** What EventsSyncService takes to run database transactions: the signed-in user's database. */
typealias TransactionProvider = AppDatabase
