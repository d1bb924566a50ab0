package com.payment.emv;

import com.s.emv.BaseFlagTransaction;

/**
 * The CVM capability handlers of CvmCapabilityRule, one per index in the order the rule registers
 * them: online PIN, signature, online PIN and signature, CDCVM, none.
 */
final class ConnectStepDispatcher implements CvmCapabilityRule.ActionHandler {
    private final int index;

    ConnectStepDispatcher(int index) {
        this.index = index;
    }

    @Override
    public void execute(BaseFlagTransaction setFlag) {
        switch (index) {
            case 0:
                CvmCapabilityRule.applyOnlinePin(setFlag);
                break;
            case 1:
                CvmCapabilityRule.applySignature(setFlag);
                break;
            case 2:
                CvmCapabilityRule.applyContactless(setFlag);
                break;
            case 3:
                CvmCapabilityRule.applyCdcvm(setFlag);
                break;
            default:
                CvmCapabilityRule.applyNone(setFlag);
                break;
        }
    }
}
