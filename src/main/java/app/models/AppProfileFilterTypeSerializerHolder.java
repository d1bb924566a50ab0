/*
 * Returns the serializer held in AppProfileFilterType's static Lazy field, computed on first read
 * and cast to KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.AppProfileFilterType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppProfileFilterTypeSerializerHolder {
   @NotNull
   public final KSerializer<AppProfileFilterType> serializer() {
      return (KSerializer)AppProfileFilterType.serializerLazy.getValue();
   }
}
