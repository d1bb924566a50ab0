package com.s.sdk;

import com.s.fc.CardChannel;
import com.s.api.TransactionRequest;
import com.s.eo.Callback2;
import com.s.exceptions.ChannelException;
import com.s.emv.CardRegistry;

/**
 * Card channel that forwards every call to the wrapped callback.
 */
public final class SdkDelegate implements CardChannel {
	
	private Callback2 delegate;

	public SdkDelegate(Callback2 callback) {
		
		delegate = callback;
	}
	
	@Override
	public final void close() throws ChannelException {
		
		delegate.close();
	}

	@Override
	public final void send(TransactionRequest command) throws ChannelException {
		
		// The request must be a CardRegistry, or the cast throws ClassCastException.
		delegate.send((CardRegistry) command);
	}
}
