package com.s.emv;

import com.s.tags.TerminalVerificationResults;

/** Terminal Verification Results (95) as the GENERATE AC steps read them. */
public class StatusFlags extends TerminalVerificationResults {

    /** Byte 1 bit 3: combined DDA/AC generation (CDA) failed. */
    public boolean isSaasEnabled() {
        return bit(0, 3);
    }

    /** Byte 5 bits 2-1 'Relay resistance performed' (EMV Book C-2): 10 = RRP performed. */
    public boolean isRelayChecked() {
        return bit(4, 2) && !bit(4, 1);
    }
}
