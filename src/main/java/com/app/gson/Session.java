/*
 * Holds an enabled flag set through Switchable, plus a Buffer, an Extras and a list of Markers
 * created with each instance. The static nextTimestamp counts calls in sequence and reloads
 * timestamp from the process start uptime only when sequence is a multiple of 8065814, returning
 * the cached value otherwise.
 */
package com.app.gson;

import java.util.ArrayList;
import java.util.List;

public final class Session implements Switchable {
   private boolean enabled;
   public static int sequence;
   public static int timestamp;
   private final Buffer builder = new Buffer();
   private final Extras extras = new Extras();
   private final List<Marker> markers = new ArrayList();

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   // Refreshes the cached start uptime once every 8065814 calls.
   public static int nextTimestamp() {
      int current = sequence;
      // With sequence starting at 0, the first call reloads, calls 1 to 8065813 return the cached
      // value, and call 8065814 reloads again.
      int remainder = current % 8065814;
      sequence = current + 1;
      if (remainder != 0) {
         return timestamp;
      } else {
         int uptime = (int) android.os.Process.getStartUptimeMillis();
         timestamp = uptime;
         return uptime;
      }
   }

   public final class Buffer {
      private final List<String> names;
      private final StringBuilder text;
      private final List<Object> items;

      public Buffer() {
         this.names = new ArrayList();
         this.text = new StringBuilder();
         this.items = new ArrayList();
      }
   }
}
