/*
 * Hands out new SDK builders and a shared value that is refreshed from Util.randomInt at a fixed
 * call interval.
 */
package com.s.sdk;

import com.s.api.SdkBuilder;

import app.helpers.Util;

public class SdkFactory {
	
	public static int cachedValue;
	public static int counter;
	
	private SdkFactory() {}
	
	public static SdkBuilder builder() {
		
		return new DefaultSdkBuilder();
	}
	
	// Refreshes the cached value once every 8975290 calls.
	public static int nextValue() {
		
		// The test uses counter before the increment, so the first call (counter 0) refreshes, and
		// so do the calls at counter 8975290, 17950580 and so on.
		int tmp = counter % 8975290;
		++counter;
		if (0 != tmp) {
			return cachedValue;
		}
		cachedValue = Util.randomInt();
		return cachedValue;
	}
}
