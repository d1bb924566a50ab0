/*
 * Returns the serializer held in FinancialStatus's static Lazy field, computed on first read and
 * cast to KSerializer.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.FinancialStatus;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FinancialStatusSerializerHolder {
   @NotNull
   public final KSerializer<FinancialStatus> serializer() {
      return (KSerializer)FinancialStatus.serializerLazy.getValue();
   }
}
