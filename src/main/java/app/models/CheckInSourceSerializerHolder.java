/*
 * Returns the serializer stored in CheckInSource's static Lazy field, computed on first read and
 * cast to KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.CheckInSource;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckInSourceSerializerHolder {
   @NotNull
   public final KSerializer<CheckInSource> serializer() {
      return (KSerializer)CheckInSource.serializerLazy.getValue();
   }
}
