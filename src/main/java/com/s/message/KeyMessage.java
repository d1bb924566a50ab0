/*
 * Holds an optional ByteValue key and describes it when handled; a static helper caches the
 * current thread id.
 */
package com.s.message;

import com.s.bytes.ByteValue;
import com.s.trace.Tracer;

/**
 * Carries an optional key value.
 */
public final class KeyMessage implements com.s.notification.Notifiable {
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", "Stripe", "3.0.4");
    	public ByteValue key;
    
    public KeyMessage(){
        
    }

    public KeyMessage(ByteValue key) {
        this.key = key;
    }

    public static int counter;
    public static int cachedId;

    // Refreshes the cached thread id once every 7797863 calls.
    public static int nextId() {
        // Because of the post-increment, the first call (counter 0) refreshes, calls with counter
        // 1 to 7797862 reuse the cache, and counter 7797863 refreshes again.
        int result = counter++ % 7797863;
        if (result == 0)
            cachedId = android.os.Process.myTid();
        return cachedId;
    }

	@Override
	public final void handle() {
		if(key != null) key.describe();
	}
}
