package com.sdk.kernel;

import com.s.fy.DispatchChannel;
import com.sdk.id.Identifier;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.State;

/** A state of the kernel actor. */
public final class KernelState extends State {
    public KernelState(Identifier id, Messenger messenger, DispatchChannel channel) {
        super(id);
    }
}
