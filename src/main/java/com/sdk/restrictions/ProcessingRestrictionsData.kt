/*
 * Bundles card-side and terminal-side values in one immutable data class; only the issuer country
 * code may be null, and generated equality compares that ByteArray by reference.
 */
package com.sdk.restrictions

import com.s.cs.ApplicationFlags
import com.talrolio.mpos.sdk.transaction.TransactionType

data class ProcessingRestrictionsData(
    val applicationUsageControl: ApplicationFlags,
    val issuerCountryCode: ByteArray?,
    val terminalCountryCode: String,
    val transactionType: TransactionType,
    val cardApplicationVersionNumber: String,
    val terminalApplicationVersionNumber: String
)
