/*
 * Hands back the single SwitchOrderGatewayResponseSerializer instance as the KSerializer for
 * SwitchOrderGatewayResponse values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SwitchOrderGatewayResponseCompanion {
    @NotNull
    public final KSerializer<SwitchOrderGatewayResponse> serializer() {
        return SwitchOrderGatewayResponseSerializer.INSTANCE;
    }
}
