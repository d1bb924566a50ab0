/*
 * Drives cardholder verification in three phases. First, a Boolean chain of list, capability and
 * support checks runs; if it returns false, the handler skips the rest and advances to the
 * CVM-done outcome. Next, the error check may yield an error indication, which the protocol's
 * builder turns into a message that is posted before the transaction ends. Only when there is no
 * error does the CVM loop run, after which the handler advances to the same CVM-done outcome.
 */
package com.s.gm;

import com.s.assessment.Assessment;
import com.s.assessment.AssessmentChain;
import com.s.assessment.BooleanChain;
import com.s.builders.MessageBuilders;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.cvm.CvmCapabilityCheck;
import com.s.cvm.CvmErrorCheck;
import com.s.cvm.CvmListCheck;
import com.reader.cvm.CvmLoop;
import com.s.cvm.CvmSupportCheck;
import com.s.flow.Transition;
import com.s.handler.StateHandler;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.outcome.ProcessMessageBuilder;
import com.s.processing.ProcessingState;
import com.s.protocol.ProtocolType;
import com.s.tags.ErrorIndication;

import java.util.Optional;

public final class AuthFlow implements StateHandler {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "SDKs", "3.0.4");
    private KernelContext kernelContext;
    private AssessmentChain<Boolean> outcomeStages;
    private Assessment<Optional<ErrorIndication>> cvmErrors;
    private Assessment<Boolean> cvmLoop;

    public AuthFlow(KernelContext core) {
        this.kernelContext = core;
        this.outcomeStages = new BooleanChain();
        this.outcomeStages.add(new CvmListCheck(core))
                .add(new CvmCapabilityCheck(core))
                .add(new CvmSupportCheck(core));
        cvmErrors = new CvmErrorCheck(core);
        cvmLoop = new CvmLoop(core);
    }

    @Override
    public void handle(Message body, State context, Transition transaction) {
        ProcessingState context2 = (ProcessingState) context;
        // A false result here is not treated as an error. The flow moves on normally, just without
        // running the error check or the loop.
        boolean stagesPassed = this.outcomeStages.performAssessment();
        if (!stagesPassed) {
            Message response = context2.outcomes.cvmDone();
            transaction.next(response);
            return;
        }

        Optional<ErrorIndication> pdsProcessStage = this.cvmErrors.performAssessment();

        if (pdsProcessStage.isPresent()) {
            ErrorIndication error = pdsProcessStage.get();
            ProtocolType protocolType = context2.session.getProtocolType();
            if (MessageBuilders.BUILDERS.containsKey(protocolType)) {
                Message response = ((ProcessMessageBuilder) MessageBuilders.BUILDERS.get(protocolType))
                        .build(context2.session.getTransactionData(), error, false);
                kernelContext.post(response);
                transaction.end();
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        // The loop's Boolean result is not read; the next state follows in every case.
        this.cvmLoop.performAssessment();

        Message response1 = context2.outcomes.cvmDone();
        transaction.next(response1);
    }
}
