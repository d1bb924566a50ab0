/*
 * Wires the crypto module. The constructor builds CryptoModuleData with new CryptoCommands and
 * CryptoStateHolder instances and subscribes to the single crypto event. The result factory and
 * the state machine both read the same CryptoCommands from the module data, so the command
 * identifier a result carries matches the key its handler is registered under. The state machine
 * has one state, named by the state holder, with one handler per command, plus a FallbackState.
 */
package com.s.crypto;

import com.s.cryptohandlers.CaPublicKeyPresentHandler;
import com.s.cryptohandlers.DecryptDataHandler;
import com.s.cryptohandlers.GenerateRandomNumberHandler;
import com.s.cryptohandlers.IssuerRevokedHandler;
import com.s.cryptohandlers.Md5Handler;
import com.s.handler.ReportCallHandler;
import com.s.handler.SdkCallHandler;
import com.s.cryptohandlers.Sha1Handler;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.modules.StateModule;
import com.s.registry.SdkData;
import com.s.resultfactory.BaseResultFactory;
import com.s.sdk.ExecutionMode;
import com.s.sdk.SdkConnector;
import com.s.services.ConfigUpdateHandler;
import com.s.statemachine.SimpleStateMachine;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;
import com.s.states.FallbackState;

import java.util.Collections;

public final class CryptoModule extends StateModule {

    public CryptoModule(SdkConnector sdkConfig, SdkData sdkData,
              ConfigUpdateHandler deviceConnector, ExecutionMode executionMode) {
        super(sdkConfig, sdkData.getCryptoModuleId(),
                new CryptoModuleData(sdkData, new CryptoCommands(),
                        new CryptoStateHolder(),
                        deviceConnector),
                Collections.singletonList(sdkData.getCryptoEventId()),
                executionMode);
    }

    @Override
    public BaseResultFactory createResultFactory() {
        // CryptoResults receives only the command identifiers and the module identifier; it gets
        // neither the state holder nor the device configuration handler.
        CryptoModuleData securitySdkData = (CryptoModuleData) moduleData;
        return new CryptoResults(securitySdkData.identifiers, getModuleId());
    }

    @Override
    public StateMachine createStateMachine() {
        CryptoModuleData securitySdkData = (CryptoModuleData) moduleData;
        StateMachine sm = new SimpleStateMachine(securitySdkData,
                new Identifier(IdNamespace.getDefault()));
        // The state is named by the identifier that CryptoStateHolder decoded in its constructor.
        State stateConfig = new State(securitySdkData.state.getState());
        stateConfig.addHandler(securitySdkData.identifiers.randomNumberId,
                new GenerateRandomNumberHandler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.sha1Id,
                new Sha1Handler(sdkConnector));
        // The SHA-256 and get-CA-public-key commands are handled by the general ReportCallHandler
        // and SdkCallHandler, while the other six commands use handlers from the cryptohandlers
        // package.
        stateConfig.addHandler(securitySdkData.identifiers.sha256Id,
                new ReportCallHandler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.md5Id,
                new Md5Handler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.caPublicKeyPresentId,
                new CaPublicKeyPresentHandler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.checkIssuerRevokedId,
                new IssuerRevokedHandler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.getCaPublicKeyId,
                new SdkCallHandler(sdkConnector));
        stateConfig.addHandler(securitySdkData.identifiers.decryptDataId,
                new DecryptDataHandler(sdkConnector));
        sm.addState(stateConfig);
        sm.addFallbackState(new FallbackState(sdkConnector));
        return sm;
    }
}
