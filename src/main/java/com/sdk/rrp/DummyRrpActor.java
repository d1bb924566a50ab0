/*
 * Sets up a minimal RRP actor. It registers under the registry's rrp id, lists only the kernel id
 * as a peer, and serves the RrpMessageFactory passed in as its message factory. Its machine has
 * one state, whose single handler answers the connect message type with ProcessMessageHandler.
 */
package com.sdk.rrp;

import com.sdk.actor.Actor;
import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;
import com.sdk.id.Scopes;
import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.Host;
import com.sdk.runtime.Messenger;
import com.sdk.services.RrpMessageFactory;
import com.sdk.services.RrpMessageTypes;
import com.sdk.statemachine.DefaultStateMachine;
import com.sdk.statemachine.State;
import com.sdk.statemachine.StateMachine;

import java.util.Collections;

public final class DummyRrpActor extends Actor {
    public DummyRrpActor(Messenger connectHost, ActorRegistry compositeFactory, RrpMessageTypes bondManager, RrpMessageFactory tokenManager, Host hostProcessor) {
        // The context bundles the registry, the given message types, a new RrpState and the given
        // factory.
        super(connectHost, compositeFactory.rrpId(),
                new RrpContext(compositeFactory, bondManager, new RrpState(), tokenManager),
                Collections.singletonList(compositeFactory.kernelId()), hostProcessor);

    }

    @Override
    public final MessageFactory createMessageFactory() {
        // Returns the factory supplied at construction rather than building one, so it is the same
        // object held in the context.
        return ((RrpContext) actorContext).billingExtra;
    }

    @Override
    public final StateMachine buildStateMachine() {
        RrpContext dashboard = (RrpContext) actorContext;
        StateMachine kernelManager = new DefaultStateMachine(dashboard, new Identifier(Scopes.defaultScope(), "Dummy RRP"));

        // This state's id is built from the default scope alone, with no name.
        State machineLoadDashboard = new State(
                new Identifier(Scopes.defaultScope()));

        ProcessMessageHandler entryHandler = new ProcessMessageHandler(messenger);
        machineLoadDashboard.addHandler(dashboard.buildSession.connectMessage(), entryHandler);
        kernelManager.initialState(machineLoadDashboard);

        return kernelManager;
    }
}
