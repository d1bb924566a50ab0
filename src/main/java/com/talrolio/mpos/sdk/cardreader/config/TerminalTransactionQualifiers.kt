/*
 * Reads and updates a four-byte terminal qualifier value held as a list of ByteFlags, built from a
 * string, a raw byte array or an existing flag list. The flags in bytes 0, 2 and bit 6 of byte 1
 * are read once, in declaration order, into private fields during construction. Only bits 7 and 8
 * of byte 1 can be changed, through two properties that read and write the underlying flag object
 * directly. Byte 3 is never read here.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.shared.bits.ByteFlags
import com.shared.bits.ByteFlags.BitPosition
import com.shared.byteinfo.ByteInfo
import com.shared.util.ByteConverter

/**
 * The list and the length 4 are handed to ByteInfo, whose byteInfoList is what every field below
 * reads.
 */
class TerminalTransactionQualifiers(
        private val byteList: List<ByteFlags> = emptyList()
) : ByteInfo(byteList, 4) {

    /**
     * The string is turned into flags by ByteConverter.toByteFlags; the byte-array constructor
     * instead wraps each raw byte in its own ByteFlags.
     */
    constructor(value: String) : this(ByteConverter.toByteFlags(value))

    constructor(bytes: ByteArray) : this(bytes.map { ByteFlags(it) })

    /**
     * The new instance gets a list built from each element's copy() instead of the same list, so
     * its setters work on those copied objects.
     */
    override fun copy() = TerminalTransactionQualifiers(
            byteInfoList.map { it.copy() }
    )

    private val byteInfoIndexReaderCapabilities = 0
    private val byteInfoIndexReaderCvmRequirements = 1
    private val byteInfoIndexReaderAdditionalCapabilities = 2

    /**
     * Kotlin runs property initializers in declaration order, so the index fields above must stay
     * before these lookups, and these before the flag reads below.
     */
    private val readerCapabilities = byteInfoList[byteInfoIndexReaderCapabilities]
    private val readerCvmRequirements = byteInfoList[byteInfoIndexReaderCvmRequirements]
    private val readerAdditionalCapabilities = byteInfoList[byteInfoIndexReaderAdditionalCapabilities]

    /**
     * Each flag is read once, so it keeps the value the bit had at construction even if that bit
     * is later changed through setBit.
     */
    private val isMsModeSupported = readerCapabilities.isBitSet(BitPosition.EIGHTH)
    private val isEmvModeSupported = readerCapabilities.isBitSet(BitPosition.SIXTH)
    private val isEmvCcSupported = readerCapabilities.isBitSet(BitPosition.FIFTH)
    private val isReaderOfflineOnly = readerCapabilities.isBitSet(BitPosition.FOURTH)
    private val isOnlinePinSupported = readerCapabilities.isBitSet(BitPosition.THIRD)
    private val isSignatureSupported = readerCapabilities.isBitSet(BitPosition.SECOND)
    private val isOdaForOnlineAuthorisationSupported = readerCapabilities.isBitSet(BitPosition.FIRST)
    private val isCCOfflinePinSupported = readerCvmRequirements.isBitSet(BitPosition.SIXTH)
    private val isIssuerUpdateProcessingSupported = readerAdditionalCapabilities.isBitSet(BitPosition.EIGHTH)
    private val isConsumerDeviceCvmSupported = readerAdditionalCapabilities.isBitSet(BitPosition.SEVENTH)

    /**
     * This getter reads the bit on every call, so a value set here shows up at once in both the
     * property and the byte list.
     */
    var isCvmRequired: Boolean
        get() = readerCvmRequirements.isBitSet(BitPosition.SEVENTH)
        set(value) {
            readerCvmRequirements.setBit(BitPosition.SEVENTH, value)
        }

    /**
     * Bit 8 of byte 1 works the same way; isCCOfflinePinSupported reads bit 6 of that byte, which
     * neither setter touches.
     */
    var isOnlineCryptogramRequired: Boolean
        get() = readerCvmRequirements.isBitSet(BitPosition.EIGHTH)
        set(value) {
            readerCvmRequirements.setBit(BitPosition.EIGHTH, value)
        }

    /**
     * These accessors return the construction-time values from the private fields, not the current
     * bits.
     */
    fun isMsModeSupported() = isMsModeSupported
    fun isEmvModeSupported() = isEmvModeSupported
    fun isEmvCcSupported() = isEmvCcSupported
    fun isReaderOfflineOnly() = isReaderOfflineOnly
    fun isOnlinePinSupported() = isOnlinePinSupported
    fun isSignatureSupported() = isSignatureSupported
    fun isOdaForOnlineAuthorisationSupported() = isOdaForOnlineAuthorisationSupported
    fun isCCOfflinePinSupported() = isCCOfflinePinSupported
    fun isIssuerUpdateProcessingSupported() = isIssuerUpdateProcessingSupported
    fun isConsumerDeviceCvmSupported() = isConsumerDeviceCvmSupported

}
