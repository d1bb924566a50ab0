/*
 * State handler that runs the session, response and status checks, then builds and posts the final
 * message for the session's protocol type and ends the transaction. The check chain's result is
 * not consulted, so the message is built whatever the checks return. The builder is looked up in
 * the shared MessageBuilders map. A protocol type without an entry ends in a SecurityException
 * instead of a posted message.
 */
package com.s.gm;

import com.s.assessment.AssessmentChain;
import com.s.assessment.BooleanChain;
import com.s.builders.MessageBuilders;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.flow.Transition;
import com.s.handler.StateHandler;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.outcome.ProcessMessageBuilder;
import com.s.precheck.ResponseCheck;
import com.s.precheck.SessionCheck;
import com.s.precheck.StatusCheck;
import com.s.processing.ProcessingState;
import com.s.protocol.ProtocolType;
import com.s.session.SessionState;

public final class TransactionProcessor implements StateHandler {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "As", "3.0.4");
    private KernelContext kernelContext;
    private AssessmentChain<Boolean> checks;

    public TransactionProcessor(KernelContext core) {
        this.kernelContext = core;
        this.checks = new BooleanChain();
        this.checks.add(new SessionCheck(core))
                .add(new ResponseCheck(core))
                .add(new StatusCheck(core));
    }

    @Override
    public void handle(Message request, State context, Transition transaction) {
        checks.performAssessment();

        SessionState context3 = (ProcessingState) context;
        ProtocolType protocolType = context3.session.getProtocolType();
        if (MessageBuilders.BUILDERS.containsKey(protocolType)) {
            Message response = ((ProcessMessageBuilder) MessageBuilders.BUILDERS.get(protocolType))
                    .build(context3.session.getTransactionData(), null, true);
            kernelContext.post(response);
            transaction.end();
            return;
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }
}
