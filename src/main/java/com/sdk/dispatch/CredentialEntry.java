/*
 * Keeps one CredentialEntry per key in a static map. The synchronized obtain method creates an
 * entry on the first request for a key and returns that same entry on later requests. Class
 * loading fills the static tables and touches the shared dispatcher before the map exists.
 */
package com.sdk.dispatch;

import java.util.HashMap;
import java.util.Map;

public class CredentialEntry {

    private static char[] charTable;
    private static int state;
    private static long charKey;

    private final String name;
    private final String secret;
    private final String key;

    private static Map<String, CredentialEntry> cache;
    private static int step;

    static {
        step = 1;
        initTables();
        Dispatchers.getInstance();
        cache = new HashMap<String, CredentialEntry>();
        step = (state + 57) % 128;
    }

    /**
     * The first call for a key fixes the name and secret. Later calls with that key return the
     * cached entry and ignore their name and secret arguments. Synchronization guards the HashMap.
     */
    public static synchronized CredentialEntry obtain(final String name, final String key, final String secret) {
        state = (step + 113) % 128;
        CredentialEntry rtn = cache.get(key);

        if (rtn == null) {
           rtn = new CredentialEntry(name, key, secret);
            cache.put(key, rtn);
            state = (step + 115) % 128;
        }

        return rtn;
    }

    public static void initTables() {
        charTable = new char[]{'\uad34', '\ucf39', '\u6912', '\u8b04', '\u2561', '\u4775', '\ue158', '\u034e', '\ubdbf'};
        charKey = -1927227552298147312L;
    }

    private CredentialEntry(String name, String key, String secret) {
        this.name = name;
        this.secret = secret;
        this.key = key;

    }

}
