/*
 * Assembles the GPO flow: a three-state machine whose states run a reader session, send
 * GET_PROCESSING_OPTIONS and handle the reply. The states are wired together through step ids from
 * ServiceConfig. The machine, its steps and the message builder all read the one GpoState created
 * in the constructor.
 */
package com.s.fv;

import java.util.Arrays;

public class GpoFlow extends com.s.flow.Flow {
    static {
        com.s.components.Component.register("ContactlessReaderSdk::core", GpoFlow.class.getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final com.s.messages.MessageBuilder createMessageBuilder() {
        return new GpoMessageBuilder(((GpoState) state).versionInfo, flowId());
    }

    @Override
    public final com.s.machine.Machine createMachine() {
        GpoState terminal = (GpoState) state;
        com.s.machine.Machine composite = new com.s.machine.BasicMachine(terminal,
                new com.s.ids.Identifier(com.s.ids.Namespaces.core(), "GPO_STATE_MACHINE"));
        // The session state is the start state, so a run always opens with the reader session.
        composite.addStart(createFirstState(terminal));
        composite.addState(createSecondState(terminal));
        composite.addState(createThirdState(terminal));
        // The session and command states link in both directions, the command state leads to the
        // response state, and the response state returns to the session state.
        composite.linkBoth(terminal.config.sessionStepId(), terminal.config.commandStepId());
        composite.link(terminal.config.commandStepId(), terminal.config.responseStepId());
        composite.link(terminal.config.responseStepId(), terminal.config.sessionStepId());
        composite.setExitStep(new com.s.steps.ExitStep(core, terminal, flowId()));
        return composite;
    }

    private com.s.machine.MachineState createFirstState(GpoState terminal) {
        com.s.machine.MachineState state = new com.s.machine.MachineState(terminal.config.sessionStepId());
        // The session state registers its handler under the identifier from getConnectSdk.
        state.addHandler(terminal.versionInfo.getConnectSdk(), new ReaderSession(core));
        return state;
    }

    private com.s.machine.MachineState createSecondState(GpoState terminal) {
        com.s.machine.MachineState state = new com.s.machine.MachineState(terminal.config.commandStepId());
        // A default handler is used rather than a keyed one, so this state has no identifier to
        // match.
        state.defaultHandler = new ProcessingOptionsStep(core);
        return state;
    }

    private com.s.machine.MachineState createThirdState(GpoState terminal) {
        com.s.machine.MachineState state = new com.s.machine.MachineState(terminal.config.responseStepId());
        // The response handler is keyed by the identifier from getCoreSdk, the same one
        // ProcessingOptionsStep forwards its command with.
        state.addHandler(terminal.versionInfo.getCoreSdk(), new GpoResponseHandler(core, new com.s.parser.ProcessingOptionsRouter()));
        return state;
    }

    public GpoFlow(com.s.core.Core coreState,
                           com.s.kernel.KernelContext kernelState, com.s.core.CoreOptions emvSdk) {
        // A new VersionInfo and ServiceConfig are built for each flow, and the three builder ids
        // from the kernel context go to the base class as a list in this order.
        super(coreState,
                kernelState.session(),
                new GpoState(kernelState,
                        new VersionInfo(),
                        new ServiceConfig()),
                Arrays.asList(kernelState.builderId(),
                        kernelState.altBuilderId(),
                        kernelState.extraBuilderId()),
                emvSdk);
    }

}
