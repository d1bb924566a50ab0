/*
 * Handles the response state of the GPO machine. On a response it stores the probes and fails with
 * CARD_DATA_MISSING unless tags 148 and 130 are both present. It then fills the route table with
 * either target or fallback entries, chosen by two flags, and completes with success. Status-byte,
 * link and tag-load failures each complete with an error outcome instead. buildProcessMessage only
 * works through a ProcessMessageBuilder already cached under the context's builder id.
 */
package com.s.fv;

import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;
import com.s.emv.FlagTransaction;
import com.s.emv.ProfileData;
import com.s.outcome.OutcomeStatus;

import java.util.List;

public final class GpoResponseHandler extends com.s.reader.ReaderController {
    private final com.s.components.Component secret;


    @Override
    public final void onResponse(List<BaseProbe> cardLifecycles) {
        // Probes are stored before the check, so hasRequiredData sees this response's tags along
        // with any stored earlier.
        readerStore.putAll(cardLifecycles);

        if (!hasRequiredData()) {
            complete(
                    outcomeBuilder.forError(com.s.outcome.ErrorCode.CARD_DATA_MISSING), false);
            return;
        }

        FlagTransaction flagTransaction = (FlagTransaction) terminalData
                .get(14647579);

        // Tag 130 is known to be present from the check above; the cast requires it to be
        // ProfileData.
        ProfileData pDol = (ProfileData) readerStore
                .get(130);
        // Targets are used only when both flags hold; for example, isNotSeventh true with hasFlag
        // false picks the fallbacks.
        boolean transactionFlag = flagTransaction.isNotSeventh() && pDol.hasFlag();
        flagTransaction.isNotSeventh();
        pDol.hasFlag();

        if (transactionFlag) {
            // Each of the four routes gets its target here; both branches write the same four
            // keys, so the map ends with the same keys either way.
            routes.put(((GpoState) state).context.firstRoute(), ((GpoState) state).context.firstTarget());
            routes.put(((GpoState) state).context.secondRoute(), ((GpoState) state).context.secondTarget());
            routes.put(((GpoState) state).context.thirdRoute(), ((GpoState) state).context.thirdTarget());
            routes.put(((GpoState) state).context.fourthRoute(), ((GpoState) state).context.fourthTarget());
        } else {
            routes.put(((GpoState) state).context.firstRoute(), ((GpoState) state).context.firstFallback());
            routes.put(((GpoState) state).context.secondRoute(), ((GpoState) state).context.secondFallback());
            routes.put(((GpoState) state).context.thirdRoute(), ((GpoState) state).context.thirdFallback());
            routes.put(((GpoState) state).context.fourthRoute(), ((GpoState) state).context.fourthFallback());
        }

        // A null outcome with true marks success; the error paths pass an outcome and false.
        complete(null, true);
    }

    @Override
    public final void onStatusBytes(short tag) {
        com.s.response.OutcomeBuilder ctlsGetDataCmdResponse = outcomeBuilder;
        // Sets the indicator to -1, the status to SELECT_NEXT and the category to C on the shared
        // outcome; the status word itself goes into the command set further down.
        ctlsGetDataCmdResponse.outcome.setIndicator((byte) -1);

        ctlsGetDataCmdResponse.outcome.setStatus(OutcomeStatus.SELECT_NEXT);
        ctlsGetDataCmdResponse.outcome.setCategory(com.s.hl.Category.C);
        ctlsGetDataCmdResponse.reset();
        ctlsGetDataCmdResponse.commandSet.setError(com.s.outcome.ErrorCode.STATUS_BYTES);
        ctlsGetDataCmdResponse.commandSet.setStatusBytes(tag);
        // The assembler is pointed at this outcome before assembling, so the completed list
        // carries the fields set above.
        ctlsGetDataCmdResponse.assembler.outcome = ctlsGetDataCmdResponse.outcome;
        complete(ctlsGetDataCmdResponse.assembler
                .assemble(ctlsGetDataCmdResponse.data).toList(), false);
    }

    @Override
    public final void onLinkError(com.s.outcome.LinkError ctlsReadRecord) {
        com.s.response.OutcomeBuilder ctlsReadRecordCmdResponse = outcomeBuilder;
        // A link error asks for a retry with category B; unlike the status-byte path, it sets no
        // indicator and does not call reset().
        ctlsReadRecordCmdResponse.outcome.setStatus(OutcomeStatus.TRY_AGAIN);
        ctlsReadRecordCmdResponse.outcome.setCategory(com.s.hl.Category.B);
        ctlsReadRecordCmdResponse.commandSet.setLinkError(ctlsReadRecord);
        ctlsReadRecordCmdResponse.assembler.outcome = ctlsReadRecordCmdResponse.outcome;
        complete(ctlsReadRecordCmdResponse.assembler
                .assemble(ctlsReadRecordCmdResponse.data).toList(), false);
    }

    @Override
    public final com.s.he.TransactionResult buildProcessMessage(CardRegistry cardRegistry,
                                                        boolean isCardData) {
        com.s.ids.Identifier sdkPair =
                (((GpoState) state).context.builderId());

        // Only a builder already cached under the context's builder id is used; otherwise a
        // SecurityException stops the building of the message.
        if (!com.s.messages.MessageBuilders.cacheByKey.containsKey(sdkPair))
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        return ((com.s.process.ProcessMessageBuilder) com.s.messages.MessageBuilders.cacheByKey.get(sdkPair)).build(
                ((GpoState) state).context.session(), cardRegistry,
                isCardData);
    }

    // Both tags 148 and 130 must have been received
    private boolean hasRequiredData() {
        return readerStore.get(148) != null && readerStore.get(130) != null;
    }

    @Override
    public final void onTagLoadFailed() {
        // A parsing failure completes with PARSING_ERROR and false, and the routes are left
        // untouched.
        complete(
                outcomeBuilder.forError(com.s.outcome.ErrorCode.PARSING_ERROR), false);
    }

    public GpoResponseHandler(com.s.core.Core connector, com.s.probe.ProbeStore probeStore) {
        super(connector, probeStore);
        this.secret = com.s.components.Component.register("ContactlessReaderSdk::core", "Connect", "3.0.4");
    }
}
