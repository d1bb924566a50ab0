/*
 * Adapts the engine callback to a CardChannel: close and transmit go straight to the wrapped
 * callback.
 */
package com.s.sdk;

import com.s.fc.CardChannel;
import com.s.fc.TransactionParametersBuilderFactory;
import com.s.eo.Callback2;
import com.s.errors.ChannelException;
import com.s.emv.CardRegistry;

public final class SdkDelegate implements CardChannel {
	
	private Callback2 delegate;

	public SdkDelegate(Callback2 callback) {
		
		delegate = callback;
	}
	
	@Override
	public final void close() throws ChannelException {
		
		delegate.close();
	}

	/**
	 * The command must also be a CardRegistry, such as TlvPayload, or the cast throws before
	 * anything is sent.
	 */
	@Override
	public final void transmit(TransactionParametersBuilderFactory command) throws ChannelException {
		
		delegate.send((CardRegistry) command);
	}
}
