/*
 * Gson adapter that writes terminal verification results under the name TVR as hex text after a
 * null. Reading ignores the input and returns a new default instance. It also keeps a static
 * cached free-memory reading.
 */
package com.sdk.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sdk.verification.TerminalVerificationResults;

import java.io.IOException;

public final class TerminalVerificationResultsAdapter extends TypeAdapter {

    public static int counter;

    public static int cachedValue;

    /**
     * Call 0 samples Runtime free memory, and so does every later multiple of 5923123. Other calls
     * return the stored sample. The long is cast to int, keeping its low 32 bits.
     */
    public static int nextCachedValue() {
        int current = counter++;
        if (current % 5923123 == 0) { // cache refresh criteria
            return cachedValue = (int) Runtime.getRuntime().freeMemory(); // initialization and refresh by criteria
        } else {
            return cachedValue; // cache return
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return new TerminalVerificationResults();
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TerminalVerificationResults value = (TerminalVerificationResults) o;
        out.nullValue();
        out.name("TVR");
        String hex = value == null ? null : value.toHexString();
        // Writes an empty string when the value or its hex form is null.
        out.value(hex == null ? "" : hex);
    }

}
