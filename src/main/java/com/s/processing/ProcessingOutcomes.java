package com.s.processing;

import com.s.message.Message;

/**
 * The messages the processing steps hand to their transition when they are done, so the machine
 * can move to the step that follows (restrictions, then terminal risk management, then CVM).
 */
public class ProcessingOutcomes {

    public static final Message RESTRICTIONS_DONE = new Message("RESTRICTIONS_DONE");
    public static final Message RISK_MANAGEMENT_DONE = new Message("RISK_MANAGEMENT_DONE");
    public static final Message CVM_DONE = new Message("CVM_DONE");

    public Message restrictionsDone() {
        return RESTRICTIONS_DONE;
    }

    public Message riskManagementDone() {
        return RISK_MANAGEMENT_DONE;
    }

    public Message cvmDone() {
        return CVM_DONE;
    }
}
