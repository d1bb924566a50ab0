/*
 * Reacts to a parsed card response through ReaderController callbacks, with GenerateAcParser as
 * the parser. When tags are read it stores them, checks that entries 40743 and 40758 exist and
 * that 40743 matches the terminal's AC type. It then sends a process message to the UI and hands
 * off to CardTransaction or CardDataValidator. Parse failures, status words, outcome statuses and
 * data errors each become OutcomeParameters from the shared OutcomeBuilder and go to handleResult
 * with false. buildResultMessage picks the ResultMessageBuilder registered for the session's
 * result target.
 */
package com.s.cardread;

import com.s.builders.MessageBuilder;
import com.s.builders.MessageBuilders;
import com.s.bytes.ByteValue;
import com.s.host.SdkHost;
import com.s.messages.SdkMessage;
import com.s.hl.DisplayMessage;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.UiStatus;
import com.s.parser.GenerateAcParser;
import com.s.process.ProcessMessageBuilder;
import com.s.reader.ReaderController;
import com.s.result.ResultMessageBuilder;
import com.s.session.SessionContext;
import com.s.store.DataStores;
import com.s.store.OutcomeBuilder;
import com.s.store.TagStore;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.s.emv.FlagRegister;
import com.s.tags.OutcomeParameters;
import com.s.tags.ProcessingRules;
import com.s.tags.ResponseBuilder;
import com.s.tags.ResponseData;
import com.s.terminal.AppTerminal;
import lombok.SneakyThrows;

import java.util.List;

public final class CardResponseController extends ReaderController {
    private final CardDataValidator cardDataValidator;
    private final CardTransaction cardTransaction;

    public CardResponseController(SdkHost sdkPeerGroup, CardTransaction cardTransaction, CardDataValidator cardGroup) {
        super(sdkPeerGroup, new GenerateAcParser());
        this.cardDataValidator = cardGroup;
        this.cardTransaction = cardTransaction;
    }

    /**
     * A tag parse failure ends the read with a PARSING_ERROR outcome, using config entry 14647597
     * as hold time.
     */
    @Override
    public final void onTagLoadFailed() {
        final ByteValue deviceContext = this.configData.get(14647597).value();
        final OutcomeBuilder outcomeBuilder = this.outcome;
        final L2Error errorCode = L2Error.PARSING_ERROR;
        outcomeBuilder.reset();
        outcomeBuilder.uiRequest.setHoldTime(deviceContext);
        handleResult(outcomeBuilder.error(errorCode), false);
    }

    @Override
    @SneakyThrows
    public final void onTagsRead(List<BaseProbe> tags) {

        // The parsed tags go into card data before any lookup, so 40743 and 40758 are read from
        // this response; the same list is kept on the session, where AuthorizationRequestBuilder
        // rebuilds its body from it when card entry 0xff000025 is empty.
        this.cardData.putAll(tags);
        ((SessionContext) this.session).tags = tags;
        final ProcessingRules emvAppConfigTag = (ProcessingRules) this.cardData.get(40743);
        final ResponseData emvDataTag = (ResponseData) this.cardData.get(40758);

        final FlagRegister flagRegister = (FlagRegister) this.terminalData.get(14647572);

        final ByteValue deviceContext = this.configData.get(14647597).value();

        // Both 40743 and 40758 must be present; either one missing gives CARD_DATA_MISSING.
        if (emvAppConfigTag != null && emvDataTag != null) {
            // 40743 must match the AC type from terminal flag register 14647572; a mismatch ends
            // with CARD_DATA_ERROR before any process message is sent.
            if (!emvAppConfigTag.matches(flagRegister.acType())) {
                final OutcomeBuilder outcomeBuilder = this.outcome;
                final L2Error errorCode = L2Error.CARD_DATA_ERROR;
                outcomeBuilder.reset();
                outcomeBuilder.uiRequest.setHoldTime(deviceContext);
                final OutcomeParameters cardRegistry = outcomeBuilder.error(errorCode);
                handleResult(cardRegistry, false);
            } else {
                final AppTerminal terminal = ((SessionContext) this.session).route.processTarget();
                if (MessageBuilders.BY_TARGET.containsKey(terminal)) {
                    final ProcessMessageBuilder sdkMessageService =
                            (ProcessMessageBuilder) MessageBuilders.BY_TARGET.get(terminal);

                    // The progress message always clears the display and reports the card as read,
                    // with a hold time built from hex 000000, and carries over the UI data already
                    // held by the shared outcome builder.
                    final OutcomeBuilder xport = this.outcome;
                    ResponseBuilder messageBuilder = (ResponseBuilder) CardFactory.create(14647574);
                    messageBuilder.setMessageId(DisplayMessage.CLEAR_DISPLAY);
                    messageBuilder.setStatus(UiStatus.CARD_READ_SUCCESSFULLY);
                    final ByteValue holdTime = ByteValue.fromHex("000000");
                    messageBuilder.setHoldTime(holdTime);
                    messageBuilder.setData(xport.uiRequest.getData());
                    final SdkMessage sdkMessage = sdkMessageService.buildProcess(
                            ((SessionContext) this.session).route.connection(),
                            ((SessionContext) this.session).transaction.data(), messageBuilder);
                    // The process message is sent before the next step runs, so this UI update
                    // precedes any result message that step sends.
                    this.host.send(sdkMessage);
                    // Presence of card entry 40779 selects CardTransaction; otherwise
                    // CardDataValidator checks the data. AuthorizationRequestBuilder also leaves
                    // tag 40779 out of the request body it builds from the tag list.
                    if (this.cardData.get(40779) != null) {
                        this.cardTransaction.execute(this.message, this.session, this.callback);
                    } else {
                        this.cardDataValidator.execute(this.message, this.session, this.callback);
                    }
                } else {
                    // A process target with no registered builder raises SecurityException;
                    // @SneakyThrows lets checked exceptions from building or sending leave this
                    // callback undeclared.
                    throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                }
            }
        } else {
            final OutcomeBuilder outcomeBuilder = this.outcome;
            final L2Error errorCode = L2Error.CARD_DATA_MISSING;
            outcomeBuilder.reset();
            outcomeBuilder.uiRequest.setHoldTime(deviceContext);
            handleResult(outcomeBuilder.error(errorCode), false);
        }

    }

    /**
     * The status word itself is carried in a STATUS_BYTES outcome; this path sets the hold time on
     * the shared builder without calling reset() first.
     */
    @Override
    public final void onStatusWord(short statusWord) {
        final TagStore configStore = ((DataStores) this.host.stores()).configData();
        final OutcomeBuilder outcomeBuilder = this.outcome;
        OutcomeParameters cardRegistry2;
        final L2Error errorCode = L2Error.STATUS_BYTES;
        final ByteValue deviceContext = configStore.get(14647597).value();
        outcomeBuilder.uiRequest.setHoldTime(deviceContext);
        cardRegistry2 = outcomeBuilder.statusError(errorCode, statusWord);
        handleResult(cardRegistry2, false);
    }

    /**
     * The outcome status is turned into outcome parameters by the shared builder, with no reset or
     * hold time, and passed on with false.
     */
    @Override
    public final void onOutcomeStatus(OutcomeStatus message) {
        handleResult(this.outcome.status(message), false);
    }

    /**
     * Builds the result message for the session's result target with the given continue flag; an
     * unregistered target raises SecurityException.
     */
    @Override
    @SneakyThrows
    public final SdkMessage buildResultMessage(OutcomeParameters card, boolean continueCommand) {

        SessionContext sessionContext = ((SessionContext) this.session);
        final AppTerminal terminal = sessionContext.route.resultTarget();
        if (MessageBuilders.BY_TARGET.containsKey(terminal)) {
            MessageBuilder messagingProvider = MessageBuilders.BY_TARGET.get(terminal);
            ResultMessageBuilder hub = (ResultMessageBuilder) messagingProvider;
            return hub.buildResult(sessionContext.route.connection(), card, continueCommand);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
