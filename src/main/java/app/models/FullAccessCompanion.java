/*
 * Delegates to the serializer() of the Companion held by FullAccess and returns its result.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FullAccessCompanion {
  @NotNull
  public final KSerializer<FullAccess> serializer() {
    return FullAccess.Companion.serializer();
  }
}
