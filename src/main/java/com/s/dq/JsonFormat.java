/*
 * Serializes any object to JSON text with the Gson instance from GsonHolder, passing the call
 * through GsonInstrumentation's toJson wrapper when that instance is non-null.
 */
package com.s.dq;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.s.json.GsonHolder;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class JsonFormat {
    @NotNull
    public static final String toJson(@NotNull Object obj) {
        Gson gson = GsonHolder.Companion.getGson();
        return gson == null ? gson.toJson(obj) : GsonInstrumentation.toJson(gson, obj);
    }

}
