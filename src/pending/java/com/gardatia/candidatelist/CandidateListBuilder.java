/*
 * Session step that turns a PPSE select response without an error into a candidate list. It sorts
 * the directory entries by priority and keeps the configurations whose paired Billing has c false.
 * Each configuration and entry pair then goes through a five-handler chain that checks the AID,
 * resolves the kernel and appends a candidate. A non-empty list is stored on the transaction and
 * the session proceeds; a select error, no directory entries or no candidates end the step with
 * FAILURE.
 */
package com.gardatia.candidatelist;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.gardatia.candidate.AidLengthCheck;
import com.gardatia.candidate.AidMatchCheck;
import com.gardatia.candidate.CandidateCreator;
import com.gardatia.candidate.KernelIdResolver;
import com.gardatia.candidate.KernelSupportCheck;
import com.gardatia.chain.ChainBuilder;
import com.gardatia.chain.ChainCallback;
import com.gardatia.context.CandidateContext;
import com.gardatia.preprocessing.PreProcessing;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.gardatia.session.StepOutcome;
import com.gardatia.session.Termination;
import com.s.s.DirectoryEntry;
import com.s.s.FciIssuerDataPpse;
import com.gardatia.template.FciProprietaryTemplate;
import com.s.s.FciTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CandidateListBuilder implements ResultListener {
    /**
     * Configurations form the outer loop, so candidates come grouped by configuration, with
     * entries in sorted priority order within each group. For example, 2 configurations and 3
     * entries give at most 6 candidates. CandidateCreator adds to arrayList through the context,
     * and a handler that stops early drops that pair.
     */
    private static List<a_2> buildCandidates(List<DirectoryEntry> entries, List<CombinationConfiguration> configurations) {
        ArrayList arrayList = new ArrayList();

        for (CombinationConfiguration someConfig : configurations) {
            // A null entries list leaves the result empty.
            if(entries != null) {
                for (DirectoryEntry directoryEntryTag : entries) {
                    new ChainBuilder<>().add(new AidLengthCheck()).add(new AidMatchCheck()).add(new KernelIdResolver())
                            .add(new KernelSupportCheck()).add(new CandidateCreator()).build()
                            .start(new CandidateContext(arrayList, someConfig, directoryEntryTag));
                }
            }
        }

        return arrayList;
    }


    @Override
    public final void accept(ChainCallback t, Object obj) {
        ResultListener.Dispatcher.accept(this, t, (PaymentSession) obj);
    }

    @Override
    public final void execute(@NotNull PaymentSession session) {


        // The step data is cast to PreProcessing, and any other type throws ClassCastException.
        PreProcessing bu = (PreProcessing) session.getStepData();

        // Any select error skips straight to the failure termination at the end of the method.
        if (bu.getSelectResponse().error == null) {
            List<DirectoryEntry> directoryEntryTags;
            FciTemplate fciTemplate = bu.getSelectResponse().getResponse().fciTemplate;

            // Empty fallback used when any level of the FCI template, proprietary template or
            // issuer data is missing.
            List<DirectoryEntry> kernelData = new ArrayList<>();
            if (fciTemplate != null) {

                FciProprietaryTemplate kernelResponses = (FciProprietaryTemplate) fciTemplate.proprietaryTemplate;

                if (kernelResponses != null) {

                    FciIssuerDataPpse fciDataPpse = kernelResponses.issuerDiscretionaryData;

                    if (fciDataPpse != null && fciDataPpse.directoryEntries != null) {

                        // sortedWith returns a new sorted list and leaves directoryEntries in its
                        // original order.
                        List<DirectoryEntry> sorted = CollectionsKt.sortedWith(fciDataPpse.directoryEntries, new PriorityComparator<>());
                        directoryEntryTags = sorted == null ? CollectionsKt.emptyList() : sorted;

                    } else {
                        directoryEntryTags = kernelData;
                    }
                } else {
                    directoryEntryTags = kernelData;
                }
            } else {
                directoryEntryTags = kernelData;
            }

            // With no directory entries, the step falls through to the failure termination.
            if (!directoryEntryTags.isEmpty()) {
                Iterable configurationsIterable = bu.configurations;
                Collection result = new ArrayList<>();


                // Each element is cast to a Pair whose second value is a Billing, and only pairs
                // with c false are kept.
                Iterator iterator = configurationsIterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Pair pair = (Pair) element;
                    com.talrolio.mpos.sdk.transaction.processing.Billing billing = (com.talrolio.mpos.sdk.transaction.processing.Billing) pair.getSecond();
                    if (!billing.c) {
                        result.add(element);
                    }
                }

                ArrayList<CombinationConfiguration> combinationConfigurations = new ArrayList<>(CollectionsKt.l(result));
                for (Object item : result) {
                    // Takes each kept pair's configuration, keeping the original order.
                    combinationConfigurations.add((CombinationConfiguration) ((Pair) item).getFirst());
                }
                List<a_2> candidateList = buildCandidates(directoryEntryTags, combinationConfigurations);


                com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect selectionModel = new com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect(candidateList);
                // Entries and configurations existed, but the chain dropped every pair.
                if (selectionModel.a.isEmpty()) {
                    Termination.INSTANCE.stop(session, StepOutcome.FAILURE, null, false, 6);
                } else {
                    // The selection model is stored on the transaction only when it holds at least
                    // one candidate, then the session moves on.
                    session.getTransaction().h = selectionModel;
                    session.proceed();
                }
                return;
            }
        }

        Termination.INSTANCE.stop(session, StepOutcome.FAILURE, null, false, 6);
    }
}
