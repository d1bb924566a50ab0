/*
 * State handler that runs the version check, the date check and the usage restrictions, in that
 * order, over the kernel's shared data stores, then advances to the outcome for finished
 * restrictions. The chain's result is ignored, so the handler always moves on. Any failure shows
 * up only in what the checks write to the stores or do through their callbacks.
 */
package com.s.gm;

import com.s.assessment.AssessmentChain;
import com.s.assessment.VoidChain;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.flow.Transition;
import com.s.handler.StateHandler;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.processing.ProcessingState;
import com.s.gl.CryptogramLoader;
import com.s.gl.ProcessingRestrictions;
import com.s.gl.VersionCheck;

import java.util.Optional;

public final class ProcessingRestrictionsState implements StateHandler {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Build", "3.0.4");
    private AssessmentChain<Optional<Void>> restrictions;

    public ProcessingRestrictionsState(KernelContext core) {
        restrictions = new VoidChain();
        restrictions.add(new VersionCheck(core));
        restrictions.add(new CryptogramLoader(core));
        restrictions.add(new ProcessingRestrictions(core));
    }

    @Override
    public void handle(Message body, State context, Transition transaction) {
        restrictions.performAssessment();
        transaction.next(((ProcessingState) context).outcomes.restrictionsDone());
    }
}
