// Stand-in for the New Relic agent's com.newrelic.agent.android.instrumentation.GsonInstrumentation
// (not served): the agent wraps Gson calls to time them; here the call goes straight to Gson.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
