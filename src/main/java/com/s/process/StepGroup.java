package com.s.process;

import com.s.core.StateMachine;
import com.s.he.TransactionResult;
import com.s.kernel.KernelStep;
import com.s.keys.Key;
import com.s.log.Logger;

import java.util.HashMap;
import java.util.Map;

/** Kernel steps by the key of the sender they serve: a message runs the step of its source. */
public class StepGroup implements TransactionProcess.Part {

    private final Map<Key, KernelStep> steps = new HashMap<>();
    private final Logger logger;

    public StepGroup(Logger logger) {
        this.logger = logger;
    }

    public void register(Key key, KernelStep step) {
        steps.put(key, step);
    }

    @Override
    public void run(TransactionResult result, StateMachine state, TransactionProcess process) {
        KernelStep step = result.getSource() == null ? null : steps.get(result.getSource());
        if (step == null) {
            logger.debug("no step for " + result.getSource());
            return;
        }
        step.run(result, state, process);
    }
}
