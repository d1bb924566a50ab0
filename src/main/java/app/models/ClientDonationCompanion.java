/*
 * Exposes the shared ClientDonationSerializer instance as the typed serializer for ClientDonation
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ClientDonationCompanion {
  @NotNull
  public final KSerializer<ClientDonation> serializer() {
    return ClientDonationSerializer.INSTANCE;
  }
}
