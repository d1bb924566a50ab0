package com.s.reader;

import com.s.apdu.ResponseApdu;
import com.s.channel.Channel;
import com.s.commands.CardCommand;
import com.s.device.DeviceSession;
import com.s.emv.BaseProbe;
import com.s.error.EmvException;
import com.s.flow.StepCallback;
import com.s.host.SdkHost;
import com.s.host.SessionHandle;
import com.s.kernel.ReaderConfig;
import com.s.messages.SdkMessage;
import com.s.outcome.OutcomeStatus;
import com.s.parser.ResponseParser;
import com.s.state.StateMachine;
import com.s.store.DataStores;
import com.s.store.OutcomeBuilder;
import com.s.store.TagStore;
import com.s.tags.OutcomeParameters;

import java.util.List;

/**
 * A step that talks to the card through the reader. On the kernel side it reads the card's
 * response to its command: an error status word, a response it cannot parse and the parsed data
 * objects each go to their own callback, and the outcome goes to the app. On the channel side it
 * is handed the card commands of a flow and moves that flow on.
 */
public abstract class ReaderController {

    private static final short SW_OK = (short) 0x9000;

    protected SdkHost host;
    protected TagStore terminalData;
    protected TagStore cardData;
    protected TagStore configData;
    protected OutcomeBuilder outcome;
    private ResponseParser parser;

    /** The message, session and callback of the response being handled. */
    protected SdkMessage message;
    protected SessionHandle session;
    protected StepCallback callback;

    protected Channel delegate;
    protected ReaderConfig config;
    /** The card data the channel's device gathers. */
    protected DeviceSession deviceConnect;
    /** The flow of the command being handled. */
    protected StateMachine stateMachine;

    protected ReaderController(SdkHost host, ResponseParser parser) {
        DataStores stores = (DataStores) host.stores();
        this.host = host;
        this.terminalData = stores.terminalData();
        this.cardData = stores.cardData();
        this.configData = stores.configData();
        this.outcome = stores.outcome;
        this.parser = parser;
    }

    protected ReaderController(Channel connection, ReaderConfig config) {
        this.delegate = connection;
        this.config = config;
        // The channel's device must be a DeviceGroup, as for the other card steps.
        this.deviceConnect = ((com.s.gw.DeviceGroup) connection.getDevice()).transaction;
    }

    /**
     * The card answered the command: a status word other than 9000 goes to onStatusWord, otherwise
     * the data field is parsed into data objects for onTagsRead, or onTagLoadFailed if it cannot be.
     */
    public final void onCardResponse(SdkMessage message, SessionHandle session, StepCallback callback,
                                     byte[] data, short statusWord) {
        this.message = message;
        this.session = session;
        this.callback = callback;
        if (statusWord != SW_OK) {
            onStatusWord(statusWord);
            return;
        }
        List<BaseProbe> tags;
        try {
            tags = parser.parse(new ResponseApdu(data));
        } catch (EmvException e) {
            onTagLoadFailed();
            return;
        }
        onTagsRead(tags);
    }

    /** Runs a card command for the flow it belongs to. */
    public final void runCommand(CardCommand command, StateMachine stateMachine) {
        this.stateMachine = stateMachine;
        handleCommand(command);
    }

    /** Reports the outcome to the app terminal and ends the step. */
    protected void handleResult(OutcomeParameters result, boolean continueCommand) {
        host.send(buildResultMessage(result, continueCommand));
        callback.complete();
    }

    /** Card commands are taken only by controllers on the channel side. */
    public void handleCommand(CardCommand cardCommand) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " takes no card commands");
    }

    public abstract void onTagLoadFailed();

    public abstract void onTagsRead(List<BaseProbe> tags);

    public abstract void onStatusWord(short statusWord);

    public abstract void onOutcomeStatus(OutcomeStatus status);

    public abstract SdkMessage buildResultMessage(OutcomeParameters outcome, boolean continueCommand);
}
