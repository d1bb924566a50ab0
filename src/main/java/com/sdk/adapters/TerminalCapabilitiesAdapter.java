/*
 * Gson adapter for terminal capabilities qualifiers. Writing emits a null, then the name
 * terminalCapabilities, then the hex text. Reading leaves the reader untouched and returns
 * qualifiers built from an empty list.
 */
package com.sdk.adapters;

import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class TerminalCapabilitiesAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        return new TerminalCapabilitiesQualifiers(CollectionsKt.emptyList());
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        TerminalCapabilitiesQualifiers value = (TerminalCapabilitiesQualifiers) o;
        out.nullValue();
        out.name("terminalCapabilities");
        String hex = value == null ? null : value.toHexString();
        // Writes an empty string instead of null when the value or its hex form is missing.
        out.value(hex == null ? "" : hex);
    }

}
