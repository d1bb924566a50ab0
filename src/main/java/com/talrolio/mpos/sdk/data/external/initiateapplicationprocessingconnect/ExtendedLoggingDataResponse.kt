package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The host's extended logging data object, appended to the command; null sends none. */
class ExtendedLoggingDataResponse(private val extendedLoggingData: Tlv?) {
    fun getExtendedLoggingData(): Tlv? = extendedLoggingData
}
