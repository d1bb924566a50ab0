package com.payment.emv;

import com.s.tags.CvmRequest;

/**
 * The mag-stripe CVM handlers of MastercardCvmRule, one per index in the order the rule registers
 * them: online PIN, signature, online PIN and signature (online PIN, the one mag-stripe code that
 * covers it), CDCVM (not a mag-stripe CVM: not applicable), none.
 */
final class StepExecutor implements MastercardCvmRule.CvmHandler {
    private final int index;

    StepExecutor(int index) {
        this.index = index;
    }

    @Override
    public void execute(CvmRequest cvmRequest) {
        switch (index) {
            case 0:
            case 2:
                cvmRequest.setCvm(CvmRequest.ONLINE_PIN);
                break;
            case 1:
                cvmRequest.setCvm(CvmRequest.SIGNATURE);
                break;
            case 3:
                cvmRequest.setCvm(CvmRequest.NOT_APPLICABLE);
                break;
            default:
                MastercardCvmRule.applyNoCvm(cvmRequest);
                break;
        }
    }
}
