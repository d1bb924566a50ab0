/*
 * Bundles the crypto command identifiers, the state holder and the device configuration handler
 * with the SDK data, so CryptoModule can reach all three through its module data.
 */
package com.s.crypto;

import com.s.modules.ModuleData;
import com.s.registry.SdkData;
import com.s.services.ConfigUpdateHandler;

public final class CryptoModuleData extends ModuleData {
    CryptoCommands identifiers;
    CryptoStateHolder state;
    public ConfigUpdateHandler deviceConnect;

    public CryptoModuleData(SdkData sdkData, CryptoCommands identifiers, CryptoStateHolder state,
                   ConfigUpdateHandler deviceConfigurator) {
        super(sdkData);
        this.identifiers = identifiers;
        this.state = state;
        this.deviceConnect = deviceConfigurator;
    }
}
