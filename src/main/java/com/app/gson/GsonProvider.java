/*
 * Process-wide holder of a configured Gson. A static builder registers adapters for ByteInfo, Tlv
 * and byte arrays, turns off HTML escaping and enables pretty printing, and getGson builds the
 * instance on first use and caches it. An adapter passed to registerAdapter reaches that Gson only
 * if it is registered before the first getGson call, because the cached instance is never rebuilt.
 */
package com.app.gson;

import com.app.model.ByteInfo;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class GsonProvider {
   @NotNull
   public static final GsonProvider INSTANCE = new GsonProvider();
   private static final GsonBuilder builder = (new GsonBuilder()).disableHtmlEscaping().registerTypeAdapter(ByteInfo.class, (TypeAdapter)(new ByteInfoAdapter())).registerTypeAdapter(Tlv.class, (TypeAdapter)(new TlvAdapter()));
   private static Gson gson;

   private GsonProvider() {
   }

   public final <T> void registerAdapter(@NotNull Type type, @NotNull TypeAdapter<T> adapter) {
      builder.registerTypeAdapter(type, adapter);
   }

   // Lazily creates the shared Gson instance.
   @NotNull
   public final Gson getGson() {
      Gson current = gson;
      if (current != null) {
         return current;
      } else {
         Gson created = builder.create();
         gson = created;
         return created;
      }
   }

   static {
      builder.registerTypeAdapter(byte[].class, (TypeAdapter)(new ByteArrayAdapter())).setPrettyPrinting();
   }
}
