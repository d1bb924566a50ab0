package com.talrolio.mpos.sdk.core.emv.tlv;

/** EMV data element formats a value is padded by: n (numeric, right-justified with leading zeros) and cn (compressed numeric, left-justified with trailing F). */
public enum Connect {
    N,
    CN
}
