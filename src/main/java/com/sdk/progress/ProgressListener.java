package com.sdk.progress;

import com.sdk.id.Identifier;

/** Told the step (state) a handler moves its actor on to. */
public interface ProgressListener {
    void onStep(Identifier step);
}
