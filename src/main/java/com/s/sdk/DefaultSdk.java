/*
 * Exposes the engine callback as an Sdk: each openChannel call returns a new SdkDelegate wrapping
 * the same callback.
 */
package com.s.sdk;

import com.s.fc.CardChannel;
import com.s.api.Sdk;
import com.s.eo.Callback2;

public final class DefaultSdk implements Sdk {
	
    private Callback2 callback;
	
	public DefaultSdk(Callback2 callback) {
		
		this.callback = callback;
	}
	
	@Override
	public final CardChannel openChannel() {
		
		return new SdkDelegate(callback);
	}
}
