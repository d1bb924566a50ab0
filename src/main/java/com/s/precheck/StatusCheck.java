package com.s.precheck;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.tags.Tag;

/**
 * Passes when the card's Cryptogram Information Data (9F27) names a cryptogram type: AAC (00),
 * TC (01) or ARQC (10) in bits 8-7; 11 is reserved.
 */
public final class StatusCheck implements Assessment<Boolean> {

    static final int CRYPTOGRAM_INFORMATION_DATA = 0x9F27;

    private final KernelContext core;

    public StatusCheck(KernelContext core) {
        this.core = core;
    }

    @Override
    public Boolean performAssessment() {
        Tag cid = ((DataStores) core.getDataStores()).cardData().get(CRYPTOGRAM_INFORMATION_DATA);
        if (cid == null || cid.getValue().length() == 0) {
            return Boolean.FALSE;
        }
        return (cid.getValue().byteAt(0) & 0xC0) != 0xC0;
    }
}
