/*
 * Gson adapter for ByteInfo that writes each value as a one-field object whose key is fieldName
 * and whose value is the info's toString text. Reading ignores the reader and returns a ByteInfo
 * over an empty boolean array, and read and write only delegate.
 */
package com.app.gson;

import com.app.model.ByteInfo;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ByteInfoAdapter extends TypeAdapter<ByteInfo> {
   private final String fieldName;

   public ByteInfoAdapter() {
      this.fieldName = "byteInfo";
   }

   public final void writeInfo(@NotNull JsonWriter writer, @NotNull ByteInfo info) throws IOException {
      writer.beginObject();
      writer.name(this.fieldName);
      writer.value(info.toString());
      writer.endObject();
   }

   @NotNull
   public final ByteInfo readInfo(@NotNull JsonReader reader) {
      return new ByteInfo(new boolean[0]);
   }

   @Override
   public final ByteInfo read(JsonReader reader) {
      return this.readInfo(reader);
   }

   @Override
   public final void write(JsonWriter writer, ByteInfo value) throws IOException {
      this.writeInfo(writer, value);
   }
}
