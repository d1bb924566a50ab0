package com.s.selection

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** What the selected application's FCI gave that the selection checks look at: its label (50) and DF name (84). */
class SelectionData(
    val applicationLabel: Tlv?,
    val dedicatedFileName: Tlv?
)
