package com.s.kernel;

import com.s.apdu.ApduCommand;
import com.s.bytes.HexValue;
import com.s.commands.BasicCommand;
import com.s.core.FlowCallback;
import com.s.core.StateMachine;
import com.s.emv.FlagTransaction;
import com.s.emv.GenericProbe;
import com.s.errors.ErrorCode;
import com.s.he.TransactionResult;
import com.s.log.Logger;
import com.s.outcome.L2Error;
import com.s.process.TransactionProcess;
import com.s.tlv.ApplicationProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * A kernel step that reads records of the card's Application File Locator (94): it runs when the
 * locator is one it applies to, turns the active locator into READ RECORD commands and hands them
 * to the flow's callback, or ends with an error outcome.
 */
public abstract class KernelStep {

    /** Tag of the Application File Locator. */
    public static final int AFL = 0x94;
    /** Name of the message with the step's READ RECORD commands. */
    public static final String READ_RECORD = "READ_RECORD";
    /** Name of the message with an error outcome (the OUT signal data). */
    public static final String OUTCOME = "OUTCOME";

    protected final FlowCallback callback;
    protected final ErrorFactory errorFactory = new ErrorFactory();
    protected DataStore cardData;
    protected DataStore terminalData;
    /** Loaded by the subclass before {@link #prepare()}. */
    protected ApplicationProfile applicationProfile;
    /** Loaded by the subclass before {@link #prepare()}. */
    protected FlagTransaction kernelConfiguration;

    private TransactionProcess process;
    private byte[] afl = new byte[0];
    private final List<ApduCommand> commands = new ArrayList<>();

    protected KernelStep(FlowCallback callback) {
        this.callback = callback;
    }

    /** Whether the step applies to the card's locator. */
    public abstract boolean isApplicable(HexValue card);

    public abstract void execute(TransactionResult result, StateMachine stateMachine, TransactionProcess transaction);

    /** Runs the step on the session's data stores when the card's locator is one it applies to. */
    public final void run(TransactionResult result, StateMachine state, TransactionProcess process) {
        KernelState session = state.getContext().getSession();
        cardData = session.getCardData();
        terminalData = session.getTerminalData();
        this.process = process;
        GenericProbe locator = cardData.find(AFL);
        if (locator != null && isApplicable(HexValue.of(locator.getValue().toByteArray()))) {
            execute(result, state, process);
        }
    }

    /** Starts a new reading: forgets earlier commands and takes the card's locator. */
    protected void prepare() {
        commands.clear();
        GenericProbe locator = cardData.find(AFL);
        afl = locator == null ? new byte[0] : locator.getValue().toByteArray();
    }

    /**
     * Works out the active locator: in mag-stripe mode (the card's AIP does not announce EMV mode)
     * its first entry alone, the mag-stripe record; in EMV mode the entries after it. Each 4-byte
     * entry (SFI, first and last record, records for offline authentication) gives one READ
     * RECORD per record.
     */
    protected void process() {
        boolean emvMode = applicationProfile != null && applicationProfile.emvModeSupported();
        int start = emvMode ? 4 : 0;
        int end = emvMode ? afl.length : Math.min(4, afl.length);
        for (int i = start; i + 3 < end; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                commands.add(new BasicCommand((byte) record, (byte) sfi));
            }
        }
    }

    /** Hands the READ RECORD commands of the active locator to the callback. */
    protected void complete(KernelState session, Logger logger) {
        logger.debug(commands.size() + " records to read");
        callback.onResult(new TransactionResult(READ_RECORD, new ArrayList<>(commands)));
    }

    /**
     * Ends the step with the error: the session's outcome (END APPLICATION with the error
     * indication) goes to the callback; the process stops unless it may go on.
     */
    protected void fail(KernelState session, Logger logger, L2Error error, boolean goOn) {
        logger.debug("step failed: " + error);
        callback.onResult(new TransactionResult(OUTCOME, session.transaction.sendError(error)));
        if (!goOn) {
            process.stop(error);
        }
    }

    /** Makes the level 2 error of an error code. */
    public static final class ErrorFactory {

        public L2Error create(ErrorCode code) {
            return code.l2Error;
        }
    }
}
