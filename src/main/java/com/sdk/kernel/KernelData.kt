package com.sdk.kernel

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The card application a kernel is started for: its AID (tag 4F/84) as read from the card. */
class KernelData(val applicationId: Tlv)
