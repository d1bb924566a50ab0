/*
 * Sends GET_PROCESSING_OPTIONS after the session step has stored the card data. It reads tag
 * 14647569 from the tag store of the core's data provider and wraps those bytes as tag 131 in a
 * new card registry. It then forwards the command under the core identifier and moves the machine
 * to the response state.
 */
package com.s.fv;

import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;

public final class ProcessingOptionsStep extends com.s.steps.CommandStep {
    private final com.s.components.Component secret;

    private GpoState terminal;

    private com.s.response.TagStore deviceGroup;

    @Override
    public final void start(com.s.he.TransactionResult result,
                                      com.s.core.CoreState terminal,
                                      com.s.machine.Machine gpoStep) {
        this.terminal = (GpoState) terminal;

        // ReaderSession.onResult stores tag 14647569 before it moves the machine to this state;
        // the lookup relies on that value.
        com.s.secure.SecureBuffer emvCard = deviceGroup
                .get(14647569)
                .secureValue();
        emvCard.check();

        CardRegistry cardRegistry = new CardRegistry();
        cardRegistry.add(CardFactory.createFromBytes(131,
                emvCard.bytes()));

        forwardCommand(com.s.commands.Command.GET_PROCESSING_OPTIONS,
                this.terminal.versionInfo.getCoreSdk(),
                this.terminal, this.terminal.context.session(), cardRegistry);
        // The move to the response state is requested right after forwarding, so the next step is
        // the state keyed by the same core identifier.
        gpoStep.transition(this.terminal.config.responseStepId());
    }

    public ProcessingOptionsStep(com.s.core.Core connector) {
        super(connector);
        this.secret = com.s.components.Component.register("ContactlessReaderSdk::core", "Billing", "3.0.4");
        this.deviceGroup = ((com.s.response.DataProvider) core.dataProvider()).tagStore();

    }

}
