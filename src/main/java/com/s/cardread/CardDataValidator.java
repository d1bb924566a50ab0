/*
 * Checks card data after a read and either ends the transaction with an error outcome or passes
 * control to CardDataProcessor. execute reads card entries 40742 and 40743, terminal flag register
 * 14647572 and status flags 149. A missing 40742 gives CARD_DATA_MISSING. A CDA request gives
 * CARD_DATA_ERROR unless 40743 is declined without the combined flag. Otherwise the processor
 * runs, after relay timing data goes into the Track2 probe when the relay check is on. Errors are
 * built on the shared OutcomeBuilder with a config hold time and sent by finishWithError, which
 * also completes the callback.
 */
package com.s.cardread;

import com.s.builders.MessageBuilders;
import com.s.codec.ByteMath;
import com.s.bytes.ByteValue;
import com.s.flow.StepCallback;
import com.s.host.SdkHost;
import com.s.host.SessionHandle;
import com.s.logging.Logger;
import com.s.messages.SdkMessage;
import com.s.outcome.L2Error;
import com.s.result.ResultMessageBuilder;
import com.s.session.SessionContext;
import com.s.steps.TransactionStep;
import com.s.store.DataStores;
import com.s.store.OutcomeBuilder;
import com.s.store.TagStore;
import com.s.emv.ApduSession;
import com.s.emv.BaseProbe;
import com.s.emv.FlagRegister;
import com.s.tags.ProbeDelta;
import com.s.tags.ProcessingRules;
import com.s.tags.ProcessingTime;
import com.s.tags.RelayCounter;
import com.s.tags.RelayEntropy;
import com.s.emv.StatusFlags;
import com.s.tags.Track2Probe;
import com.s.terminal.AppTerminal;
import lombok.SneakyThrows;

public final class CardDataValidator implements TransactionStep {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Dashboard", "3.0.4");
    private SdkHost host;
    private TagStore transaction;
    private TagStore sessionDevice;
    private TagStore deviceConnect;
    private OutcomeBuilder deviceGroup;
    /**
     * Next step when the card data passes the checks; it runs with the same message, session and
     * callback.
     */
    private CardDataProcessor terminal;

    public CardDataValidator(SdkHost sdkPeerGroup, CardDataProcessor cardGroup) {
        this.host = sdkPeerGroup;
        this.transaction = ((DataStores) sdkPeerGroup.stores()).terminalData();
        this.sessionDevice = ((DataStores) sdkPeerGroup.stores()).cardData();
        this.deviceConnect = ((DataStores) sdkPeerGroup.stores()).configData();
        this.deviceGroup = ((DataStores) sdkPeerGroup.stores()).outcome;
        this.terminal = cardGroup;
    }

    @SneakyThrows
    private void finishWithError(final com.s.tags.OutcomeParameters cardRegistry,
                                 final SessionContext sessionContext,
                                 final StepCallback emvHandler) {
        final AppTerminal terminal = sessionContext.route.resultTarget();
        if (MessageBuilders.BY_TARGET.containsKey(terminal)) {
            final ResultMessageBuilder builtSdkMessageService =
                    (ResultMessageBuilder) MessageBuilders.BY_TARGET.get(terminal);
            final SdkMessage sdkMessage = builtSdkMessageService.buildResult
                    (sessionContext.route.connection(), cardRegistry, false);
            this.host.send(sdkMessage);
            emvHandler.complete();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    @Override
    public final void execute(final SdkMessage message, final SessionHandle terminalInterface,
                              final StepCallback coreEmvHandler) {

        final SessionContext sessionContext = (SessionContext) terminalInterface;
        // Entry 40742 is the one storeCryptogram writes; its absence alone decides the
        // CARD_DATA_MISSING path, before 40743 or any flag is consulted.
        final ApduSession commandCache = (ApduSession) this.sessionDevice.get(40742);
        final ProcessingRules emvAppConfigTag = (ProcessingRules) this.sessionDevice.get(40743);
        final FlagRegister flagRegister = (FlagRegister) this.transaction.get(14647572);
        final StatusFlags terminalFlags = (StatusFlags) this.transaction.get(149);
        // Every error outcome in this step takes its hold time from config data entry 14647597.
        final ByteValue holdTime = this.deviceConnect.get(14647597).value();
        if (commandCache == null) {
            final OutcomeBuilder outcomeBuilder = this.deviceGroup;
            final L2Error errorCode = L2Error.CARD_DATA_MISSING;
            // The outcome builder is shared through DataStores, so each error path resets it
            // before setting the hold time and building the error.
            outcomeBuilder.reset();
            outcomeBuilder.uiRequest.setHoldTime(holdTime);
            finishWithError(outcomeBuilder.error(errorCode), sessionContext, coreEmvHandler);
        } else if (emvAppConfigTag.isDeclined()) {
            if (flagRegister.isCombined() && flagRegister.isCdaRequested()) {
                final OutcomeBuilder outcomeBuilder = this.deviceGroup;
                final L2Error errorCode = L2Error.CARD_DATA_ERROR;
                outcomeBuilder.reset();
                outcomeBuilder.uiRequest.setHoldTime(holdTime);
                finishWithError(outcomeBuilder.error(errorCode), sessionContext, coreEmvHandler);
            } else {
                this.terminal.execute(message, sessionContext, coreEmvHandler);
            }
        } else if (flagRegister.isCdaRequested()) {
            final OutcomeBuilder outcomeBuilder = this.deviceGroup;
            final L2Error errorCode = L2Error.CARD_DATA_ERROR;
            outcomeBuilder.reset();
            outcomeBuilder.uiRequest.setHoldTime(holdTime);
            finishWithError(outcomeBuilder.error(errorCode), sessionContext, coreEmvHandler);
        } else {
            // Relay data is added only when status flags 149 report the relay check and card data
            // holds a Track2Probe under 87; a missing service code entry 143 is passed on as null.
            if (terminalFlags.isRelayChecked()) {
                final Track2Probe emvPanTrack2 = (Track2Probe) this.sessionDevice.get(87);
                if (emvPanTrack2 != null) {
                    final BaseProbe emvServiceCode = (ProbeDelta) this.sessionDevice.get(143);
                    final ByteValue serviceCodeValue = (emvServiceCode != null ? emvServiceCode.value() : null);
                    final BaseProbe relayCounter = (RelayCounter) this.transaction.get(14648071);
                    // The 14648066 value must have at least four bytes: bytes 2 and 3 form tvr2
                    // and byte 1, read unsigned, forms tvr3; byte 0 is not used.
                    final byte[] sourceTvr = ((RelayEntropy) this.sessionDevice.get(14648066)).value().toByteArray();
                    final int tvr2 = ByteMath.toInt(new byte[]{sourceTvr[2], sourceTvr[3]});
                    final int tvr3 = ByteMath.toUnsigned(sourceTvr[1]);
                    // The period comes from terminal entry 14648070 through getByKey as a long, is
                    // divided by 10 and capped: 5678 gives floor(567.8) = 567, while 12345 gives
                    // 1234, which exceeds 999 and becomes 999.
                    final long rtPeriodSecs = ByteMath.toLong(
                            ((ProcessingTime) this.transaction.getByKey(Integer.valueOf(14648070))).value().toByteArray());
                    // measured time in tenths, capped at 999
                    final int minutes = (rtPeriodSecs / 10L > 999L ? 999 : (int) Math.floor(rtPeriodSecs / 10.0));
                    emvPanTrack2.insertRelayData(serviceCodeValue, relayCounter.value(), tvr2, tvr3, minutes);
                }
            }
            // The declined-but-allowed path and this path end in the same processor call; relay
            // insertion happens only here.
            this.terminal.execute(message, sessionContext, coreEmvHandler);
        }

    }
}
