/*
 * Turns the card's cryptogram information into the final kernel outcome and UI request, then emits
 * the outcome and clears the session. When card entry 57163 is present with a non-zero checksum,
 * execute first emits a UI message. It then publishes an END_APPLICATION outcome with start B and
 * a restart UI request. Otherwise it maps card entry 40743 to a status and a display message. Both
 * paths reset and fill the shared OutcomeBuilder, build the record through its assembler and end
 * in finishSession, which needs an OutcomeMessageBuilder registered for the outcome message type.
 * The nested Outcome class carries the values between these stages.
 */
package com.s.fm;

import com.s.bytes.ByteArray;
import com.s.callback.StepCallback;
import com.s.gw.DeviceGroup;
import com.s.data.OutcomeBuilder;
import com.s.data.TlvStore;
import com.s.emv.ByteVerifier;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.emv.ChecksumProbe;
import com.s.emv.CryptogramInfo;
import com.s.emv.NonceRequest;
import com.s.emv.OutcomeMatcher;
import com.s.emv.TransactionTypeChecker;
import com.s.emv.UiRequestData;
import com.s.engine.Step;
import com.s.flow.FlowController;
import com.s.flow.FlowState;
import com.s.logging.Logger;
import com.s.message.MessageType;
import com.s.hl.Category;
import com.s.outcome.Cvm;
import com.s.hl.DisplayMessage;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.UiStatus;
import com.s.processing.OutcomeMessageBuilder;
import com.s.registry.ProcessorRegistry;
import com.s.he.TransactionResult;
import com.s.runtime.ThreadTokens;
import com.s.session.SessionContext;
import com.s.ui.UiMessageBuilder;

/**
 * Builds the final outcome and UI request from the cryptogram
 * information and hands them to the outcome message builder.
 */
public final class OutcomeStep implements Step {

  private final Logger logger = Logger
      .create("ContactlessReaderSdk::core", "Build", "3.0.4");
  private final FlowController connection;
  /**
   * The names differ from CardTransaction's: here connectStep is the terminal store, bgLookup the
   * card store and buildStep the config store.
   */
  private final TlvStore connectStep;
  private final TlvStore bgLookup;
  private final TlvStore buildStep;
  private final OutcomeBuilder deviceConnection;

  /**
   * True when config entry 156 reports cash, cashback, purchase or refund. execute calls it only
   * for cryptograms that are neither approved nor online requests. The entry is cast without a
   * null check, so it must be present.
   */
  private boolean needsRetryPrompt() {
    final TransactionTypeChecker transactionConstraints =
        (TransactionTypeChecker) buildStep.get(156);
    return (transactionConstraints.isCash() ||
        transactionConstraints.isCashback()
        || transactionConstraints.isPurchase() || transactionConstraints
        .isRefund());
  }

  /**
   * Returns true when card entry 40814 is present and set, or when terminal entry 40755 does not
   * report the SDK as enabled. Example: with 40814 missing and isSdkEnabled true, the result is
   * false, which execute turns into TRY_ANOTHER_INTERFACE with INSERT_CARD.
   */
  private boolean retryAllowed() {
    boolean paypassModel = true;
    final ByteVerifier reader =
        (ByteVerifier) bgLookup.get(40814);
    final NonceRequest storage =
        (NonceRequest) connectStep.get(40755);
    if ((reader != null && reader.isSet())
        || !storage.isSdkEnabled()) {
      final boolean paypassModel2 = storage.isSdkEnabled();
      if (reader != null) {
        final boolean installed = reader.isSet();
      }
      paypassModel = true;
    } else {
      paypassModel = false;
    }
    return paypassModel;
  }

  /**
   * Builds the outcome and UI request and completes the
   * transaction.
   *
   * @param result   Result of the previous step.
   * @param term     Session state.
   * @param callback Step callback.
   */
  @Override
  public final void execute(TransactionResult result, final FlowState term,
      StepCallback callback) {
    OutcomeBuilder paypassModel7;
    final SessionContext config = (SessionContext) term;
    final ChecksumProbe fciStorage =
        (ChecksumProbe) bgLookup.get(57163);

    // A present entry with a non-zero checksum takes the end-application path and returns, so
    // entry 40743 is never read on that path.
    if ((fciStorage != null) && fciStorage.hasNonZeroChecksum()) {
      final Outcome response;
      response = new Outcome(OutcomeStatus.END_APPLICATION, Category.B);

      final byte[] paypassApp = ((ChecksumProbe) bgLookup
          .get(57163)).value().bytes();
      final DisplayMessage paypassData =
          ((OutcomeMatcher) connectStep.get(
              14647601)).match(paypassApp);
      // When the matcher finds no message for the entry's bytes, the hold time, message and UI
      // status stay null and are copied as null into the UI requests below.
      if (paypassData != null) {
        final ByteArray holdTime =
            buildStep.get(14647597).value();
        final UiStatus statusList =
            UiStatus.NOT_READY;
        response.response = holdTime;
        response.message = paypassData;
        response.kernelStatus = statusList;
      }

      final OutcomeBuilder exceptionHandler =
          deviceConnection;
      final UiStatus statusRegister =
          response.kernelStatus;
      final DisplayMessage deviceParams =
          response.message;
      final ByteArray kernelStatus = response.response;
      // A separate UI request object carries the immediate message. Its language is copied from
      // the shared builder before resetUiRequest clears that builder further down.
      final UiRequestData paypassApdu =
          (UiRequestData) CardFactory.create(14647574);
      paypassApdu.setHoldTime(kernelStatus);
      paypassApdu.setMessage(deviceParams);
      paypassApdu.setStatus(statusRegister);
      paypassApdu.setLanguage(
          exceptionHandler.uiRequest.language());

      final MessageType cardState =
          config.cardState.uiMessageType();
      // Without a UiMessageBuilder registered for the UI message type, a SecurityException is
      // thrown before the outcome builder is touched.
      if (ProcessorRegistry.cacheByKey.containsKey(cardState)) {
        final TransactionResult uiResult =
            ((UiMessageBuilder) ProcessorRegistry.cacheByKey.get(cardState))
                .buildUiMessage(config.cardState.messageContext(),
                    config.transaction.uiData(), paypassApdu);
        // The UI message is emitted first, and the outcome follows through finishSession.
        connection.emit(uiResult);
        paypassModel7 = deviceConnection;
        final OutcomeStatus clearingStatus = response.status;
        final Category clearingRecord = response.category;
        // The outcome's UI request uses READY_TO_READ, while the immediate message used NOT_READY.
        final UiStatus readyStatus = UiStatus.READY_TO_READ;
        final DisplayMessage clearingMessage = response.message;
        final Object[] args = {3};
        final int firstToken = ThreadTokens.current();
        final int secondToken = ThreadTokens.current();
        final int thirdToken = ThreadTokens.current();
        // The hold time value is resolved through the runtime dispatcher.
        final ByteArray holdTime = (ByteArray) ByteArray.dispatch(
            ThreadTokens.current(), secondToken, thirdToken, 374577879, -374577876,
            args, firstToken);

        // Both resets run before any field is set, so values left in the shared builder from
        // earlier use cannot mix into this outcome.
        paypassModel7.resetOutcome();
        paypassModel7.resetUiRequest();
        paypassModel7.outcomeParameters.setStatus(clearingStatus);
        paypassModel7.outcomeParameters.setStart(clearingRecord);
        // On this path the UI request is attached on restart rather than on outcome, and
        // finishSession receives false.
        paypassModel7.outcomeParameters.setUiRequestOnRestart(true);
        paypassModel7.uiRequest.setHoldTime(holdTime);
        paypassModel7.uiRequest.setMessage(clearingMessage);
        paypassModel7.uiRequest.setStatus(readyStatus);
        // The assembler reads outcomeParameters from its own field, so that field must be assigned
        // before build.
        paypassModel7.assembler.outcomeParameters = paypassModel7.outcomeParameters;
        final CardRegistry outcomeRecord = paypassModel7.assembler
            .withDataRecord(paypassModel7.dataRecord)
            .withUiRequest(paypassModel7.uiRequest)
            .withInstore(paypassModel7.discretionaryData).build();

        finishSession(outcomeRecord,
            config, callback, false);
        return;
      } else {
        throw new SecurityException(
            "Security Incident : Failed to build ProcessMessageBuilder.");
      }
    }

    // The entry is dereferenced without a check, so a missing entry fails with a
    // NullPointerException.
    final CryptogramInfo assessment =
        (CryptogramInfo) bgLookup.get(40743);
    final OutcomeStatus outcomeStatus;
    // Checks run in this order: approved, then online request, then the transaction-type check.
    // Example: a purchase cryptogram that is neither approved nor online becomes DECLINED when
    // retryAllowed is true and TRY_ANOTHER_INTERFACE when it is false. A type outside the four
    // listed becomes END_APPLICATION.
    if (assessment.isApproved()) {
      outcomeStatus = OutcomeStatus.APPROVED;
    } else if (assessment.isOnlineRequest()) {
      outcomeStatus = OutcomeStatus.ONLINE_REQUEST;
    } else if (needsRetryPrompt()) {
      if (retryAllowed()) {
        outcomeStatus = OutcomeStatus.DECLINED;
      } else {
        outcomeStatus =
            OutcomeStatus.TRY_ANOTHER_INTERFACE;
      }
    } else {
      outcomeStatus = OutcomeStatus.END_APPLICATION;
    }

    final Outcome response = new Outcome(outcomeStatus, Category.NA);

    DisplayMessage paypassData;
    ByteArray kernelStatus;
    UiStatus statusList;
    // The message branches repeat the same order and the same calls, so each status pairs with one
    // message. APPROVED pairs with APPROVED or APPROVED_SIGN, ONLINE_REQUEST with
    // AUTHORISING_WAIT, DECLINED with DECLINED, TRY_ANOTHER_INTERFACE with INSERT_CARD, and
    // END_APPLICATION with CLEAR_DISPLAY.
    final CryptogramInfo assessment2 =
        (CryptogramInfo) bgLookup.get(40743);
    if (assessment2.isApproved()) {
      // The CVM is read from the shared builder before resetOutcome runs below. OBTAIN_SIGNATURE
      // selects APPROVED_SIGN.
      paypassData = deviceConnection.outcomeParameters
              .cvm() == Cvm.OBTAIN_SIGNATURE
              ? DisplayMessage.APPROVED_SIGN
              : DisplayMessage.APPROVED;
      kernelStatus = buildStep.get(14647597).value();
      statusList = UiStatus.NOT_READY;
      response.response = kernelStatus;
      response.message = paypassData;
      response.kernelStatus = statusList;
    } else if (assessment2.isOnlineRequest()) {
      // The online-request and end-application branches use a fixed 000000 hold time. The approved
      // and retry branches use the configured hold time from entry 14647597.
      kernelStatus = ByteArray.fromHex("000000");
      statusList = UiStatus.NOT_READY;
      paypassData = DisplayMessage.AUTHORISING_WAIT;
      response.response = kernelStatus;
      response.message = paypassData;
      response.kernelStatus = statusList;
    } else if (needsRetryPrompt()) {
      if (retryAllowed()) {
        paypassData = DisplayMessage.DECLINED;
      } else {
        paypassData = DisplayMessage.INSERT_CARD;
      }
      kernelStatus = buildStep.get(14647597).value();
      statusList = UiStatus.NOT_READY;
      response.response = kernelStatus;
      response.message = paypassData;
      response.kernelStatus = statusList;
    } else {
      kernelStatus = ByteArray.fromHex("000000");
      paypassData = DisplayMessage.CLEAR_DISPLAY;
      statusList = UiStatus.NOT_READY;

      response.response = kernelStatus;
      response.message = paypassData;
      response.kernelStatus = statusList;
    }

    paypassModel7 = deviceConnection;
    final OutcomeStatus emvApp = response.status;
    final Category device =
        response.category;
    final UiStatus statusRegister =
        response.kernelStatus;
    final DisplayMessage deviceParams =
        response.message;
    kernelStatus = response.response;
    paypassModel7.resetOutcome();
    paypassModel7.resetUiRequest();
    paypassModel7.outcomeParameters.setStatus(emvApp);
    paypassModel7.outcomeParameters.setStart(device);
    // On this path the UI request is attached on outcome, and finishSession receives true.
    paypassModel7.outcomeParameters.setUiRequestOnOutcome(true);
    paypassModel7.uiRequest.setHoldTime(kernelStatus);
    paypassModel7.uiRequest.setMessage(deviceParams);
    paypassModel7.uiRequest.setStatus(statusRegister);

    paypassModel7.assembler.outcomeParameters = paypassModel7.outcomeParameters;
    final CardRegistry outcomeRecord = paypassModel7.assembler
        .withDataRecord(paypassModel7.dataRecord)
        .withUiRequest(paypassModel7.uiRequest)
        .withInstore(paypassModel7.discretionaryData).build();

    finishSession(outcomeRecord, config,
        callback, true);
  }

  /**
   * Creates the outcome step.
   *
   * @param connection Flow controller.
   */
  public OutcomeStep(final FlowController connection) {
    this.connection = connection;
    this.connectStep = ((DeviceGroup) connection.dataStores()).terminalData();
    this.bgLookup = ((DeviceGroup) connection.dataStores()).cardData();
    this.buildStep = ((DeviceGroup) connection.dataStores()).configData();
    this.deviceConnection = ((DeviceGroup) connection.dataStores()).transaction;
  }

  /**
   * Finishes the transaction session.
   *
   * <p>
   * Passes the outcome to the {@link OutcomeMessageBuilder}
   * registered for the current message type, releases the
   * callback and clears the session state.
   *
   * @param responseStruct Outcome data.
   * @param config         Session state.
   * @param callback       Step callback to release.
   * @param declined       Flag passed on to the outcome message builder.
   */
  private void finishSession(final CardRegistry responseStruct,
                             final SessionContext config, final StepCallback callback, final boolean declined) {
    // The session is cleared only after a successful emit and release. When the builder is
    // missing, the SecurityException leaves every session field untouched.
    final MessageType accountId = config.cardState.outcomeMessageType();
    if (ProcessorRegistry.cacheByKey.containsKey(accountId)) {
      final TransactionResult outcomeResult =
          ((OutcomeMessageBuilder) ProcessorRegistry.cacheByKey.get(accountId))
              .verify(config.cardState.messageContext(), responseStruct,
                  declined);
      connection.emit(outcomeResult);
      callback.release();
      config.pendingRequest = null;
      config.terminalInfo = null;
      config.config = null;
      config.started = false;
      config.tags.clear();
    } else {
      throw new SecurityException(
          "Security Incident : Failed to build ProcessMessageBuilder.");
    }
  }

  /**
   * Outcome values collected before the outcome is published.
   */
  public final class Outcome {

    /**
     * Construct with the required parameters.
     *
     */
    public Outcome(final OutcomeStatus status,
        final Category category) {
      // status and category are fixed at construction, while the hold time, message and UI status
      // are assigned later and stay null until set.
      this.outer = OutcomeStep.this;
      this.status = status;
      this.category = category;
    }

    /**
     * The outcome {@link OutcomeStatus}.
     */
    final OutcomeStatus status;

    /**
     * The start {@link Category}.
     */
    final Category category;

    /**
     * The hold time for the UI request.
     */
    ByteArray response;

    /**
     * The {@link DisplayMessage} for the UI request.
     */
    DisplayMessage message;

    /**
     * The {@link UiStatus} for the UI request.
     */
    UiStatus kernelStatus;

    private OutcomeStep outer;

    /**
     * Static counter and cache shared by threadToken; both start at zero.
     */
    public static int callCounter;

    public static int cachedThreadId;

    /**
     * Returns the cached thread id, refreshing it once every 6677261 calls.
     */
    public static int threadToken() {
      // The counter value before the increment decides whether to refresh. Count 0 reads the
      // thread id, counts 1 through 6677260 return the cached id, and count 6677261 refreshes
      // again.
      int count = callCounter;
      int remainder = count % 6677261;
      callCounter = count + 1;
      if (remainder != 0) {
        return cachedThreadId;
      }
      // Stores the calling thread's id in the cache and returns it in the same expression.
      return cachedThreadId = android.os.Process.myTid();
    }

  }
}
