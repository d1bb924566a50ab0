/*
 * Gson adapter for Tlv that writes a one-field object under an empty key holding String.valueOf of
 * the Tlv, so a null Tlv becomes the text null. Reading ignores the reader and returns a Tlv with
 * an empty tag and a null value, and read and write only delegate.
 */
package com.app.gson;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TlvAdapter extends TypeAdapter<Tlv> {
   public final void writeTlv(@NotNull JsonWriter writer, @Nullable Tlv tlv) throws IOException {
      writer.beginObject();
      writer.name("");
      writer.value(String.valueOf(tlv));
      writer.endObject();
   }

   @NotNull
   public final Tlv readTlv(@NotNull JsonReader reader) {
      return new Tlv("", null);
   }

   @Override
   public final Tlv read(JsonReader reader) {
      return this.readTlv(reader);
   }

   @Override
   public final void write(JsonWriter writer, Tlv value) throws IOException {
      this.writeTlv(writer, value);
   }
}
