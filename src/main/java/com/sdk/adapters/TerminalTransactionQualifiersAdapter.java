/*
 * Gson adapter for terminal transaction qualifiers. Writing emits a null, then the name
 * terminalTransactionQualifiers, then the hex text. Reading does not consume input and returns
 * qualifiers from an empty list.
 */
package com.sdk.adapters;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class TerminalTransactionQualifiersAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        return new TerminalTransactionQualifiers(CollectionsKt.emptyList());
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TerminalTransactionQualifiers value = (TerminalTransactionQualifiers) o;
        out.nullValue();
        out.name("terminalTransactionQualifiers");
        String hex = value == null ? null : value.toHexString();
        // Writes an empty string when there is no value or no hex.
        out.value(hex == null ? "" : hex);
    }

}
