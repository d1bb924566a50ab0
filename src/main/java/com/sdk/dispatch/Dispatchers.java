/*
 * Holds one PooledDispatcher created at class load and hands it out as a Dispatcher.
 */
package com.sdk.dispatch;

public class Dispatchers {

    private static PooledDispatcher instance = new PooledDispatcher();

    public static Dispatcher getInstance() {
        return instance;
    }
}
