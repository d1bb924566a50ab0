package com.sdk.actor;

import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.HandlerContext;

/** An actor's data that its state machine's handlers work on; names the other actors through the registry. */
public class ActorContext implements HandlerContext {
    public final ActorRegistry context;

    public ActorContext(ActorRegistry context) {
        this.context = context;
    }
}
