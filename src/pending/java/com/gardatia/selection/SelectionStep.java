/*
 * Session step that runs selection as a sub-chain: a PPSE select followed by candidate list
 * building. The step data comes from the given DataProvider, which the public constructor sets to
 * PreProcessingDataProvider.
 */
package com.gardatia.selection;

import com.gardatia.candidatelist.CandidateListBuilder;
import com.gardatia.chain.ChainCallback;
import com.gardatia.preprocessing.PreProcessing;
import com.gardatia.steps.PpseSelector;
import com.gardatia.session.DataProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.gardatia.session.StepChain;

import org.jetbrains.annotations.NotNull;

public final class SelectionStep implements ResultListener {
    private final DataProvider<PreProcessing> dataProvider;

    private SelectionStep(@NotNull DataProvider<PreProcessing> provider) {
        this.dataProvider = provider;
    }


    @Override
    public final void accept(ChainCallback t, Object obj) {
        ResultListener.Dispatcher.accept(this, t, (PaymentSession) obj);
    }

    @Override
    public final void execute(@NotNull PaymentSession session) {
        // CandidateListBuilder reads the select response from the step data, so the PPSE selector
        // is placed before it. A new chain is built on every execute.
        StepChain chain = (new StepChain<>()).then(new PpseSelector()).then(new CandidateListBuilder());
        session.runSteps(this.dataProvider, chain);
    }

    public SelectionStep() {
        this(new PreProcessingDataProvider());
    }
}
