/*
 * Card-side values that DefaultTearingRecoveryLog.matches compares with its stored entry.
 */
package com.s.dw

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.card.CardFeatureDescriptor

data class TearingRecoveryLogMatchingData(val candidateAid: String?, val cardFeatureDescriptor: CardFeatureDescriptor?, val cardVersionNumber: Tlv?)
