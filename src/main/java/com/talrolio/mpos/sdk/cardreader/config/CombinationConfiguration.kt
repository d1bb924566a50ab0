/*
 * Describes one pairing of an application and a kernel: its identifiers, kernel feature flags and
 * an optional list of data containers to read. Entry point limits and flags sit in a nested
 * nullable object, and the getters below read through it. As a data class, its equality and copy
 * cover only the constructor fields, not those getters.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.amount.Amount
import com.shared.format.ObjectDescriber

/**
 * kernelId is the only mutable field and is part of equals and hashCode. Changing it while the
 * object is a map key or set member breaks lookups.
 */
data class CombinationConfiguration(
    val applicationIdentifier: String,
    var kernelId: String,
    val entryPointConfigurationData: EntryPointConfigurationData?,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>?
) {
    /**
     * Yields null both when the nested block is absent and when this one setting is unset. The
     * same holds for every getter below.
     */
    val statusCheckSupported: Boolean?
        get() = entryPointConfigurationData?.statusCheckSupported

    val zeroAmountAllowed: Boolean?
        get() = entryPointConfigurationData?.zeroAmountAllowed


    val zeroAmountAllowedForOfflineAllowed: Boolean?
        get() = entryPointConfigurationData?.zeroAmountAllowedForOfflineAllowed

    val readerContactlessTransactionLimit: Amount?
        get() = entryPointConfigurationData?.readerContactlessTransactionLimit

    val readerContactlessFloorLimit: Amount?
        get() = entryPointConfigurationData?.readerContactlessFloorLimit

    val readerCvmRequiredLimit: Amount?
        get() = entryPointConfigurationData?.readerCvmRequiredLimit

    val terminalFloorLimit: Amount?
        get() = entryPointConfigurationData?.terminalFloorLimit

    val terminalTransactionQualifiers: TerminalTransactionQualifiers?
        get() = entryPointConfigurationData?.terminalTransactionQualifiers

    val extendedSelectionSupportFlag: Boolean?
        get() = entryPointConfigurationData?.extendedSelectionSupportFlag

    override fun toString(): String {
        return ObjectDescriber.describe(this)
    }
}
