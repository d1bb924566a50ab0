/*
 * Holds the optional entry point settings that a combination configuration reads through its
 * getters. Every field is nullable, so each setting can be left unset, and toString goes through
 * ObjectDescriber.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.amount.Amount
import com.shared.format.ObjectDescriber

data class EntryPointConfigurationData(
    val statusCheckSupported: Boolean?,
    val zeroAmountAllowed: Boolean?,
    val zeroAmountAllowedForOfflineAllowed: Boolean?,
    val readerContactlessTransactionLimit: Amount?,
    val readerContactlessFloorLimit: Amount?,
    val readerCvmRequiredLimit: Amount?,
    val terminalFloorLimit: Amount?,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?,
    val extendedSelectionSupportFlag: Boolean?
) {
    override fun toString(): String {
        return ObjectDescriber.describe(this)
    }
}
