package com.s.callback;

import com.s.engine.Step;

/** How a step hands on: to the step that runs next, or lets go of the flow when it is finished. */
public interface StepCallback {

    void transition(Step next);

    void release();
}
