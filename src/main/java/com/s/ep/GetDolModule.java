/*
 * Wires the GET DOL module. The constructor builds a SessionState with new GetDolState and
 * IdleState identifiers and subscribes to the DOL event. The result factory stamps the GetDolState
 * identifier on each request. The state machine has one state, keyed by the idle identifier, whose
 * handler for that same GetDolState identifier is GetDolHandler, and a FallbackState is added as
 * well.
 */
package com.s.ep;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.modules.StateModule;
import com.s.registry.SdkData;
import com.s.resultfactory.BaseResultFactory;
import com.s.sdk.ExecutionMode;
import com.s.sdk.SdkConnector;
import com.s.services.DeviceConnector;
import com.s.statemachine.SimpleStateMachine;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;
import com.s.states.FallbackState;

import java.util.Arrays;

public final class GetDolModule extends StateModule {

    public GetDolModule(SdkConnector sdkConfig, SdkData sdkData, DeviceConnector deviceConnector,
                   ExecutionMode executionMode) {
        super(sdkConfig, sdkData.getDolModuleId(), new SessionState(sdkData, new GetDolState(),
                        new IdleState(), deviceConnector), Arrays.asList(sdkData.getDolEventId()), executionMode);
    }

    @Override
    public BaseResultFactory createResultFactory() {
        SessionState SessionState = (SessionState) moduleData;
        return new GetDolResults(SessionState.getDolState, getModuleId());
    }

    @Override
    public StateMachine createStateMachine() {
        SessionState SessionState = (SessionState) moduleData;
        SimpleStateMachine sm = new SimpleStateMachine(SessionState,
                new Identifier(IdNamespace.getDefault()));
        // buildState holds the IdleState created in the constructor, so the machine's one state is
        // the idle state.
        State stateConfig = new State(SessionState.buildState.stateId);
        stateConfig.addHandler(SessionState.getDolState.stateId, new GetDolHandler(sdkConnector));
        sm.addState(stateConfig);
        sm.addFallbackState(new FallbackState(sdkConnector));
        return sm;
    }
}
