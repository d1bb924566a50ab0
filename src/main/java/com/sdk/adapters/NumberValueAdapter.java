/*
 * Gson adapter that writes a NumberValue as its string form. Reading ignores the JSON and returns
 * a new NumberValue built with fixed arguments.
 */
package com.sdk.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sdk.values.NumberValue;

import java.io.IOException;

public final class NumberValueAdapter extends TypeAdapter {
    public NumberValueAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) {
        return new NumberValue(0.0D, null, 3, null);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        NumberValue value = (NumberValue) o;
        if (out != null) {
            // A null value is written as JSON null, and nothing is written when the writer itself
            // is null.
            out.value(value != null ? value.toString() : null);
        }

    }
}
