/*
 * Holds the RRP actor's message types, RrpState and message factory next to the registry passed to
 * ActorContext; DummyRrpActor and ProcessMessageHandler read the package-private fields directly.
 */
package com.sdk.rrp;

import com.sdk.actor.ActorContext;
import com.sdk.registry.ActorRegistry;
import com.sdk.services.RrpMessageFactory;
import com.sdk.services.RrpMessageTypes;

public final class RrpContext extends ActorContext {
    RrpMessageTypes buildSession;
    RrpState billingState;
    RrpMessageFactory billingExtra;

    public RrpContext(ActorRegistry eventFactory, RrpMessageTypes bondManager,
                      RrpState billingState, RrpMessageFactory tokenManager) {
        super(eventFactory);
        this.buildSession = bondManager;
        this.billingState = billingState;
        this.billingExtra = tokenManager;
    }
}
