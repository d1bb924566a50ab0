/*
 * Gson adapter that writes transaction status information under the name TSI as hex text after a
 * null. Reading does not consume the reader and returns a new default instance.
 */
package com.sdk.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sdk.status.TransactionStatusInformation;

import java.io.IOException;

public final class TransactionStatusInformationAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        return new TransactionStatusInformation();
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TransactionStatusInformation value = (TransactionStatusInformation) o;
        out.nullValue();
        out.name("TSI");
        String hex = value == null ? null : value.toHexString();
        // Writes an empty string when the value or its hex form is missing.
        out.value(hex == null ? "" : hex);
    }

}
