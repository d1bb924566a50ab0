/*
 * Gson adapter for byte arrays: writing hex-encodes the array through HexCodec, while reading
 * ignores the reader and returns an empty array. The overridden read and write only delegate to
 * writeBytes and readBytes.
 */
package com.app.gson;

import com.app.bytes.HexCodec;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayAdapter extends TypeAdapter<byte[]> {
   // Byte arrays are written as hex strings.
   public final void writeBytes(@Nullable JsonWriter writer, @Nullable byte[] value) throws IOException {
      if (writer != null) {
         // A null array goes in as a null String, which JsonWriter writes as JSON null.
         writer.value((String)(value != null ? HexCodec.encode(value) : null));
      }

   }

   @NotNull
   public final byte[] readBytes(@NotNull JsonReader reader) {
      return new byte[0];
   }

   @Override
   public final byte[] read(JsonReader reader) {
      return this.readBytes(reader);
   }

   @Override
   public final void write(JsonWriter writer, byte[] value) throws IOException {
      this.writeBytes(writer, value);
   }
}
