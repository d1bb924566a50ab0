/*
 * Sets up the payment kernel actor. The constructor wires a DispatchChannel holding the actor
 * registry, the kernel message types and the kernel states, and buildStateMachine turns those into
 * a state machine. Each KernelState maps a message type from the channel's transport to a handler,
 * and the states are chained on from idle. A fixed table of addTransition calls then limits which
 * state may follow which, and a KernelFallbackHandler is installed last. Both overridden methods
 * cast actorContext back to the DispatchChannel built in the constructor, so they rely on that
 * context staying in place.
 */
package com.sdk.kernel;

import com.sdk.actor.Actor;
import com.sdk.factory.MessageFactory;
import com.sdk.handler.CompositeHandler;
import com.sdk.handler.Handler;
import com.s.hc.NoOpHandler;
import com.sdk.id.Identifier;
import com.sdk.id.Scopes;
import com.sdk.kernelhandlers.ApplicationAbortHandler;
import com.sdk.kernelhandlers.CancelHandler;
import com.sdk.kernelhandlers.CompletionHandler;
import com.s.gb.DeviceInitializer;
import com.sdk.kernelhandlers.ErrorHandler;
import com.s.fy.DispatchChannel;
import com.sdk.kernelhandlers.ReadCardHandler;
import com.sdk.kernelhandlers.ReaderAbortHandler;
import com.s.gb.SaasMessageHandler;
import com.s.gb.SdkMessageHandler;
import com.sdk.kernelhandlers.TransactionHandler;
import com.sdk.processing.ApplicationProcessor;
import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.Host;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.DefaultStateMachine;
import com.sdk.statemachine.StateMachine;

import java.util.Arrays;

/**
 * Final actor whose identity is the registry's kernel id.
 */
public final class KernelActor extends Actor {

    public KernelActor(Messenger terminalHost, ActorRegistry compositeFactory, Host hostProcessor) {
        // Hands Actor the kernel id, a new DispatchChannel over the registry, the kernel message
        // types and states, the ids of twelve other actors from the same registry, and the host.
        super(terminalHost, compositeFactory.kernelId(), new DispatchChannel(compositeFactory, new KernelMessageTypes(), new KernelStates()), Arrays.asList(compositeFactory.sdkScreen(), compositeFactory.displayId(), compositeFactory.pinPadId(), compositeFactory.saasScreen(), compositeFactory.rrpId(), compositeFactory.printerId(), compositeFactory.storageId(), compositeFactory.configId(), compositeFactory.updaterId(), compositeFactory.loggerId(), compositeFactory.connectivityId(), compositeFactory.securityId()), hostProcessor);
    }

    @Override
    public final MessageFactory createMessageFactory() {
        // The channel's transport supplies the message types and this actor's id is the reference;
        // ProcessMessageHandler looks a factory up under the kernel id in
        // MessageFactories.cacheByKey and casts it to this type.
        return new KernelMessageFactory(((DispatchChannel) actorContext).transport, id());
    }

    @Override
    public final StateMachine buildStateMachine() {
        DispatchChannel dispatchChannel = (DispatchChannel) actorContext;
        // Every state, transition and the fallback below attach to this one machine, named
        // KERNEL_MAIN_STATE_MACHINE in the default scope.
        StateMachine kernelAssembly = new DefaultStateMachine(dispatchChannel, new Identifier(Scopes.defaultScope(), "KERNEL_MAIN_STATE_MACHINE"));

        KernelState idleState = new KernelState(dispatchChannel.states.idle(), messenger, dispatchChannel);
        // In idle a startup message is accepted but does nothing.
        idleState.addHandler(startupMessageType(), new NoOpHandler());
        // A charge message in idle runs a CompositeHandler; the SaaS handler is added to its list
        // before the Handler bound to the reader state id.
        CompositeHandler idleHandler = new CompositeHandler();
        idleHandler.handlers.add(new SaasMessageHandler(messenger, dispatchChannel.context));

        Handler transactionHandler = new Handler(dispatchChannel.states.reader());
        idleHandler.handlers.add(transactionHandler);
        idleState.addHandler(dispatchChannel.transport.charge(), idleHandler);

        // Each call returns the machine that the next state is added to.
        StateMachine stateChain = kernelAssembly.initialState(idleState);

        // Reader reacts to readCard and abort; any other message type has no handler in this
        // state.
        KernelState readerState = new KernelState(dispatchChannel.states.reader(), messenger, dispatchChannel);
        readerState.addHandler(dispatchChannel.transport.readCard(), new ReadCardHandler(messenger, dispatchChannel.context));
        readerState.addHandler(dispatchChannel.transport.abort(), new ReaderAbortHandler());
        stateChain = stateChain.addState(readerState);

        KernelState applicationState = new KernelState(dispatchChannel.states.application(), messenger, dispatchChannel);
        // selectApplication goes to a DeviceInitializer that wraps an ApplicationProcessor built
        // on the same channel, the kernel id and the messenger.
        applicationState.addHandler(dispatchChannel.transport.selectApplication(), new DeviceInitializer(messenger, new ApplicationProcessor(dispatchChannel, id(), messenger)));
        applicationState.addHandler(dispatchChannel.transport.abort(), new ApplicationAbortHandler(messenger, dispatchChannel.context));
        stateChain = stateChain.addState(applicationState);

        KernelState transactionState = new KernelState(dispatchChannel.states.transaction(), messenger, dispatchChannel);
        transactionState.addHandler(dispatchChannel.transport.processTransaction(), new TransactionHandler(messenger, dispatchChannel.context));
        stateChain = stateChain.addState(transactionState);

        KernelState completeState = new KernelState(dispatchChannel.states.complete(), messenger, dispatchChannel);
        completeState.addHandler(dispatchChannel.transport.complete(), new CompletionHandler(messenger));
        stateChain = stateChain.addState(completeState);

        // From here on the message a state answers does not share its name: reboot takes
        // authorize, update takes update, pin takes enterPin, error takes settle and cancel takes
        // verify.
        KernelState rebootState = new KernelState(dispatchChannel.states.reboot(), messenger, dispatchChannel);
        rebootState.addHandler(dispatchChannel.transport.authorize(), new RebootHandler(messenger));
        stateChain = stateChain.addState(rebootState);

        KernelState updateState = new KernelState(dispatchChannel.states.update(), messenger, dispatchChannel);
        updateState.addHandler(dispatchChannel.transport.update(), new ConnectionHandler(messenger));
        stateChain = stateChain.addState(updateState);

        KernelState pinState = new KernelState(dispatchChannel.states.pin(), messenger, dispatchChannel);
        pinState.addHandler(dispatchChannel.transport.enterPin(), new SdkMessageHandler(messenger));
        stateChain = stateChain.addState(pinState);

        KernelState errorState = new KernelState(dispatchChannel.states.error(), messenger, dispatchChannel);
        errorState.addHandler(dispatchChannel.transport.settle(), new ErrorHandler(messenger));
        stateChain = stateChain.addState(errorState);

        KernelState cancelState = new KernelState(dispatchChannel.states.cancel(), messenger, dispatchChannel);
        cancelState.addHandler(dispatchChannel.transport.verify(), new CancelHandler(messenger));
        // No state follows cancel, so the returned machine is not kept.
        stateChain.addState(cancelState);

        // Idle and reader are joined through linkBoth; neither idle→reader nor reader→idle appears
        // among the addTransition calls below.
        kernelAssembly.linkBoth(dispatchChannel.states.idle(), dispatchChannel.states.reader());

        // Allowed state transitions.
        kernelAssembly.addTransition(dispatchChannel.states.idle(), dispatchChannel.states.idle());

        // The only addTransition target for reader is application.
        kernelAssembly.addTransition(dispatchChannel.states.reader(), dispatchChannel.states.application());

        // Transaction's only addTransition target is reader, so leaving transaction always goes
        // back through reader.
        kernelAssembly.addTransition(dispatchChannel.states.transaction(), dispatchChannel.states.reader());

        // Application may go to idle, stay in application, or move on to transaction or complete.
        kernelAssembly.addTransition(dispatchChannel.states.application(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.application(), dispatchChannel.states.application());

        kernelAssembly.addTransition(dispatchChannel.states.application(), dispatchChannel.states.transaction());

        kernelAssembly.addTransition(dispatchChannel.states.application(), dispatchChannel.states.complete());

        // Complete may go to idle, transaction, application or reboot; in this table complete is
        // the only way into reboot.
        kernelAssembly.addTransition(dispatchChannel.states.complete(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.complete(), dispatchChannel.states.transaction());

        kernelAssembly.addTransition(dispatchChannel.states.complete(), dispatchChannel.states.application());

        kernelAssembly.addTransition(dispatchChannel.states.complete(), dispatchChannel.states.reboot());

        // Reboot leads only to idle or update, and update only to idle, pin or transaction.
        kernelAssembly.addTransition(dispatchChannel.states.reboot(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.reboot(), dispatchChannel.states.update());

        kernelAssembly.addTransition(dispatchChannel.states.update(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.update(), dispatchChannel.states.pin());

        kernelAssembly.addTransition(dispatchChannel.states.update(), dispatchChannel.states.transaction());

        // Pin may go to idle, error, application or transaction; it is the only source of error in
        // this table.
        kernelAssembly.addTransition(dispatchChannel.states.pin(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.pin(), dispatchChannel.states.error());

        kernelAssembly.addTransition(dispatchChannel.states.pin(), dispatchChannel.states.application());

        kernelAssembly.addTransition(dispatchChannel.states.pin(), dispatchChannel.states.transaction());

        // Error may go to idle, transaction, application or cancel, and is the only source of
        // cancel.
        kernelAssembly.addTransition(dispatchChannel.states.error(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.error(), dispatchChannel.states.transaction());

        kernelAssembly.addTransition(dispatchChannel.states.error(), dispatchChannel.states.application());

        kernelAssembly.addTransition(dispatchChannel.states.error(), dispatchChannel.states.cancel());

        // Cancel may return to idle, application or transaction.
        kernelAssembly.addTransition(dispatchChannel.states.cancel(), dispatchChannel.states.idle());

        kernelAssembly.addTransition(dispatchChannel.states.cancel(), dispatchChannel.states.application());

        kernelAssembly.addTransition(dispatchChannel.states.cancel(), dispatchChannel.states.transaction());

        // Installs the machine's fallback handler, built on the same messenger as the states.
        kernelAssembly.fallbackHandler(new KernelFallbackHandler(messenger));

        return kernelAssembly;
    }
}
