package com.s.fy;

import com.s.emv.CardRegistry;
import com.sdk.actor.ActorContext;
import com.sdk.directory.SdkDirectory;
import com.sdk.kernel.KernelMessageTypes;
import com.sdk.kernel.KernelStates;
import com.sdk.registry.ActorRegistry;

/**
 * The kernel actor's context: the actor names, the kernel's message types and states, and the data
 * of the command that started the transaction. The kernel's workers read the names as sdks and the
 * states as steps.
 */
public final class DispatchChannel extends ActorContext {
    public final KernelMessageTypes transport;
    public final KernelStates states;
    public final SdkDirectory sdks;
    public final KernelStates steps;
    public CardRegistry commandData;

    public DispatchChannel(ActorRegistry registry, KernelMessageTypes transport, KernelStates states) {
        super(registry);
        this.transport = transport;
        this.states = states;
        this.sdks = registry;
        this.steps = states;
    }
}
