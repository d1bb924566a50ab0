/*
 * Decodes a three-byte terminal capabilities value into named flags, one byte each for card data
 * input, CVM and security. It can be built from a ByteArray, a hex string or a ByteInfo list.
 * Every flag is read once during construction, after the byte fields it depends on, so the flags
 * are fixed snapshots that later changes to the entries do not update.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.common.bytes.ByteInfo
import com.common.bytes.ByteInfo.Bit
import com.common.mapper.ByteMapper
import com.common.util.ByteInfoParser

class TerminalCapabilitiesQualifiers(
        list: List<ByteInfo> = listOf()
) : ByteMapper(list, 3) {

    private val byteInfoIndexDataInputCapabilities = 0

    private val byteInfoIndexCvmCapabilities = 1

    private val byteInfoIndexSecurityCapability = 2

    /**
     * These fields must stay declared above the flag properties, because Kotlin initializes
     * properties in declaration order and a flag read earlier would see a null field.
     */
    private val cardDataInputCapabilities = byteInfoList[byteInfoIndexDataInputCapabilities]

    private val cvmCapabilities = byteInfoList[byteInfoIndexCvmCapabilities]

    private val securityCapability = byteInfoList[byteInfoIndexSecurityCapability]

//    Byte 1
    val isManualKeyEntrySupported = cardDataInputCapabilities.isBitSet(Bit.EIGHTH)
    val isMsSupported = cardDataInputCapabilities.isBitSet(Bit.SEVENTH)
    val isIcWithContactSupported = cardDataInputCapabilities.isBitSet(Bit.SIXTH)

//    Byte 2
    val isPlaintextPinForIccVerificationSupported = cvmCapabilities.isBitSet(Bit.EIGHTH)
    val isEncipheredPinForOnlineVerificationSupported = cvmCapabilities.isBitSet(Bit.SEVENTH)
    val isSignaturePaperSupported = cvmCapabilities.isBitSet(Bit.SIXTH)
    val isEncipheredPinForOfflineVerificationSupported = cvmCapabilities.isBitSet(Bit.FIFTH)
    val isNoCvmRequired = cvmCapabilities.isBitSet(Bit.FOURTH)

//    Byte 3
    val isSDASupported = securityCapability.isBitSet(Bit.EIGHTH)
    val isDDASupported = securityCapability.isBitSet(Bit.SEVENTH)
    val isCardcaptureSupported = securityCapability.isBitSet(Bit.SIXTH)
    val isCDASupported = securityCapability.isBitSet(Bit.FOURTH)

    constructor(bytes: ByteArray) : this(bytes.map { ByteInfo(it) })

    constructor(hex: String) : this(ByteInfoParser.parse(hex))
}
