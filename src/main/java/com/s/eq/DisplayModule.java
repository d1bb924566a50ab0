/*
 * Wires the display module. It subscribes to the display message and outcome events, builds
 * DisplayResults over the shared DisplayIds, and builds a state machine with one state keyed by
 * the DisplayIdleState identifier. In that state, message results go to SelectHandler, which sends
 * a reply back, and outcome results go to a NoOpHandler. No fallback state is added here, unlike
 * the GET DOL and crypto modules.
 */
package com.s.eq;

import com.s.hc.NoOpHandler;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.modules.StateModule;
import com.s.registry.SdkData;
import com.s.resultfactory.BaseResultFactory;
import com.s.sdk.ExecutionMode;
import com.s.sdk.SdkConnector;
import com.s.services.CoreData;
import com.s.statemachine.SimpleStateMachine;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;

import java.util.Arrays;

public final class DisplayModule extends StateModule {

    public DisplayModule(SdkConnector sdkConfig, SdkData sdkData, CoreData coreData,
                   ExecutionMode executionMode) {
        super(sdkConfig, sdkData.getDisplayModuleId(),
                new DisplayModuleData(sdkData, new DisplayIds(),
                        new DisplayIdleState(), coreData),
                Arrays.asList(sdkData.getDisplayMessageEventId(), sdkData.getDisplayOutcomeEventId()), executionMode);
    }

    @Override
    public BaseResultFactory createResultFactory() {
        DisplayModuleData displayData = (DisplayModuleData) moduleData;
        // display is the same DisplayIds instance used for the handler keys in createStateMachine,
        // so the identifiers in results match the handler keys.
        return new DisplayResults(displayData.display, getModuleId());
    }

    @Override
    public StateMachine createStateMachine() {
        DisplayModuleData displayData = (DisplayModuleData) moduleData;
        StateMachine sm = new SimpleStateMachine(displayData,
                new Identifier(IdNamespace.getDefault()));
        State stateConfig = new State(displayData.idleState.idleStateId);
        stateConfig.addHandler(displayData.display.messageId, new SelectHandler(sdkConnector));
        stateConfig.addHandler(displayData.display.outcomeId, new NoOpHandler());
        sm.addState(stateConfig);
        return sm;
    }
}
