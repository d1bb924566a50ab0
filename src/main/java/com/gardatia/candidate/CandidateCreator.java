/*
 * Last chain step: builds one candidate from the context's AID, configured application identifier,
 * resolved kernel id, the directory entry's priority and extended-selection data and the
 * configuration's feature flags. It appends the candidate to the context's candidate list and
 * stops the chain.
 */
package com.gardatia.candidate;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.gardatia.chain.ChainCallback;
import com.gardatia.chain.ChainHandler;
import com.gardatia.context.CandidateContext;
import com.s.s.DirectoryEntry;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CandidateCreator implements ChainHandler {

    @Override
    public final void accept(ChainCallback interrupt, Object result) {
        CandidateContext context = (CandidateContext) result;
        DirectoryEntry entry;
        byte[] content;
        List dataContainerReadList;
        // Extended selection is flagged only when the entry has non-null, non-empty
        // extended-selection content and the context reports it as supported. A null data
        // container read list is passed on as an empty list.
        a_2 candidate = new a_2(context.getAid(), context.configuration.getApplicationIdentifier(), context.getKernelId(),
                (entry = context.directoryEntry).getCardApplication().getApplicationPriority(),
                (content = entry.getExtendedSelection().getContent()) != null && content.length != 0 && context.isExtendedSelectionSupported(),
                context.directoryEntry.getExtendedSelection(), context.configuration.getDeferredAuthorizationSupported(),
                context.configuration.getDataStorageSupported(), context.configuration.getExtendedLoggingSupported(),
                context.configuration.getTearingRecoverySupported(),
                (dataContainerReadList = context.configuration.getDataContainerReadList()) == null ? CollectionsKt.emptyList()
                        : dataContainerReadList);
        context.candidates.add(candidate);
        // Stopping ends this context's chain, so the candidate reaches the caller only through the
        // list it was added to.
        interrupt.stop();
    }
}
