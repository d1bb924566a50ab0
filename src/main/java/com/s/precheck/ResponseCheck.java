package com.s.precheck;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.tags.Tag;

/** Passes when the card's GENERATE AC reply was recorded in the data record (DF8107). */
public final class ResponseCheck implements Assessment<Boolean> {

    static final int GENERATE_AC_REPLY = 0xDF8107;

    private final KernelContext core;

    public ResponseCheck(KernelContext core) {
        this.core = core;
    }

    @Override
    public Boolean performAssessment() {
        for (Tag tag : core.getRecords().getTags()) {
            if (tag.getId() == GENERATE_AC_REPLY) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
