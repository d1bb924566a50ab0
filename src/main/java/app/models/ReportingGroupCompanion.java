/*
 * Returns ReportingGroup's serializer through ReportingGroupSerializer.Companion.getInstance()
 * rather than an INSTANCE field.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReportingGroupCompanion {
  @NotNull
  public final KSerializer<ReportingGroup> serializer() {
    return ReportingGroupSerializer.Companion.getInstance();
  }
}
