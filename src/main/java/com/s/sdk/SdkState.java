/*
 * Holds one process-wide registry, set by DefaultSdkBuilder.build from the builder factory.
 */
package com.s.sdk;

import com.s.emv.CardRegistry;

public enum SdkState {
	
	INSTANCE;
	
	public CardRegistry registry;
}
