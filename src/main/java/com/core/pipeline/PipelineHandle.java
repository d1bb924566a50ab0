package com.core.pipeline;

/** What appending a receiver returns, so that more receivers can be appended. */
public interface PipelineHandle {
    PipelineHandle append(Receiver receiver);
}
