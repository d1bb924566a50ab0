package com.s.emv;

import com.s.tags.TerminalVerificationResults;

/** Terminal Verification Results (95) as the GENERATE AC steps read them. */
public class StatusFlags extends TerminalVerificationResults {

    /** Byte 1 bit 3: combined DDA/AC generation (CDA) failed. */
    public boolean isSaasEnabled() {
        return bit(0, 3);
    }
}
