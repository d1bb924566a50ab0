/*
 * Checks the card's signed dynamic data before handing control to the outcome step. execute runs
 * its stages in a fixed order. It resolves the CA key into pendingRequest when card entry 143
 * exists. completeAuthorization must then leave config.config set. A revocation check sets
 * started, and recoverIccKey must leave terminalInfo set. A missing value, a revoked key or an
 * exception at any stage goes to finishSession. tryProcess then recovers the signed data with the
 * RSA engine, using terminalInfo's modulus and exponent, and runs a CheckChain. The stages write
 * through the processor's context, while execute reads the results from config, so both must be
 * the same SessionContext.
 */
package com.s.fm;

import com.s.assessment.CryptogramAssessment;
import com.s.fl.HiringAssessment;
import com.s.fl.RecordComparisonAssessment;
import com.s.fn.AuthorizationProcessor;
import com.s.auth.CryptogramVerifier;
import com.s.bytes.ByteArray;
import com.s.callback.StepCallback;
import com.s.checks.CheckChain;
import com.s.crypto.CaKeyStore;
import com.s.crypto.RsaEngine;
import com.s.gw.DeviceGroup;
import com.s.data.OutcomeBuilder;
import com.s.data.TlvStore;
import com.s.emv.ApplicationCapabilities;
import com.s.emv.CardChannel;
import com.s.emv.CardRegistry;
import com.s.emv.CryptogramInfo;
import com.s.emv.StatusFlags;
import com.s.engine.Step;
import com.s.flow.FlowController;
import com.s.flow.FlowState;
import com.s.crypto.ByteBundle;
import com.s.logging.Logger;
import com.s.message.MessageType;
import com.s.outcome.L2Error;
import com.s.processing.OutcomeMessageBuilder;
import com.s.fk.RecordSet;
import com.s.registry.ProcessorRegistry;
import com.s.he.TransactionResult;
import com.s.session.SessionContext;
import com.s.signature.ExtendedSignedData;
import com.s.signature.SignedData;
import com.s.signature.StandardSignedData;

/**
 * Checks the signed dynamic application data returned by the card.
 *
 * <p>Prepares the public keys needed for the check, verifies the signed
 * data and hands over to {@link OutcomeStep}. Any failure ends the
 * transaction with a {@link L2Error#CAM_FAILED} outcome.
 */
public final class CardTransaction implements Step {

    private Logger logger = Logger.create(
            "ContactlessReaderSdk::core", "As", "3.0.4");

    private FlowController connection;
    private TlvStore stepLookup;
    private TlvStore billingStep;
    private TlvStore connectStep;
    private OutcomeBuilder deviceConnection;

    /**
     * buildHandler runs only after a passing check, and cryptogramBuilder recovers the signed
     * data. session and sessionFactory are built with the same session and CA key store.
     */
    private OutcomeStep buildHandler;
    private RsaEngine cryptogramBuilder;
    private AuthorizationProcessor session;
    private CryptogramVerifier sessionFactory;

    /**
     * @param connection       Flow controller.
     * @param config           Session state.
     * @param kernelIds        RSA engine used to recover the signed data.
     * @param nextHandler      CA public key store.
     * @param nextHandler2     Step run after a successful check.
     */
    public CardTransaction(final FlowController connection, final SessionContext config, final RsaEngine kernelIds, final CaKeyStore nextHandler, OutcomeStep nextHandler2) {
        this.connection = connection;
        this.stepLookup = ((DeviceGroup) connection.dataStores()).terminalData();
        this.billingStep = ((DeviceGroup) connection.dataStores()).cardData();
        this.connectStep = ((DeviceGroup) connection.dataStores()).configData();
        this.deviceConnection = ((DeviceGroup) connection.dataStores()).transaction;
        this.buildHandler = nextHandler2;
        this.cryptogramBuilder = kernelIds;
        this.session = new AuthorizationProcessor(config, connection, nextHandler, kernelIds);
        this.sessionFactory = new CryptogramVerifier(config, connection, nextHandler);
    }

    /**
     * Marks CDA as failed in the terminal status flags and resets the UI request with the hold
     * time from config entry 14647597. It then builds a CAM_FAILED error outcome and emits it
     * through the OutcomeMessageBuilder registered for the session's outcome message type.
     */
    private void finishSession(final SessionContext config, final StepCallback callback) {
        ((StatusFlags) stepLookup.get(149)).markCdaFailed();
        final ByteArray responseApdu = connectStep.get(14647597).value();

        final OutcomeBuilder deviceConnection = this.deviceConnection;
        final L2Error errorStatus = L2Error.CAM_FAILED;
        deviceConnection.resetUiRequest();
        deviceConnection.uiRequest.setHoldTime(responseApdu);
        final CardRegistry cardRegistry = deviceConnection.errorOutcome(errorStatus);
        MessageType messageType = config.cardState.outcomeMessageType();
        // When no builder is registered, a SecurityException is thrown after the status flags and
        // UI request have already been changed, and the session fields are left as they were.
        if (ProcessorRegistry.cacheByKey.containsKey(messageType)) {
            TransactionResult cardResult = ((OutcomeMessageBuilder) ProcessorRegistry.cacheByKey.get(messageType))
                    .verify(config.cardState.messageContext(), cardRegistry, false);
            connection.emit(cardResult);
            callback.release();
            // After emitting and releasing, the method clears the recovered keys, the certificate
            // data, the revocation result and the tags, so none of them stay on the session.
            config.pendingRequest = null;
            config.terminalInfo = null;
            config.config = null;
            config.started = false;
            config.tags.clear();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    /**
     * Returns false when card entry 40779 is absent, when its length differs from the modulus
     * length, or when anything throws; otherwise it returns the result of the chain. Example: a
     * 128-byte modulus with a 144-byte entry returns false before any RSA recovery is attempted.
     */
    private boolean tryProcess(StatusFlags flags,
                                                   byte[] sfi, SessionContext config) {
        final CardChannel channel = (CardChannel) billingStep.get(40779);
        if (channel == null) return false;

        if (channel.value().length() !=
                config.terminalInfo.modulus().length) {
            final int length = config.terminalInfo.modulus().length;
            channel.value().length();
            return false;
        }

        // Exceptions from recovery, from building the signed data or from any assessment become
        // false, which execute reports as a failed check.
        try {
            final byte[] pdolData =
                    cryptogramBuilder.recover(
                            channel.value().bytes(),
                            config.terminalInfo.modulus(),
                            config.terminalInfo.exponent());

            flags.requiresRecordCheck();
            // When the status flags require a record check, the data is parsed as
            // ExtendedSignedData and a RecordComparisonAssessment against the signed records is
            // added. Otherwise StandardSignedData is used without that check. Both chains check
            // card entry 40743 and the recovered cryptogram.
            if (flags.requiresRecordCheck()) {
                final CaKeyStore keyStore = sessionFactory.keyStore;
                final SignedData req =
                        new ExtendedSignedData(pdolData, sfi, keyStore);
                sessionFactory.setSignedData(req);
                final CheckChain chain = new CheckChain();
                chain.add(new HiringAssessment((CryptogramInfo) sessionFactory.cardConfig.get(40743),
                                req.content()));
                chain.add(new RecordComparisonAssessment(
                        sessionFactory.signedRecords,
                        sessionFactory.cardConfig,
                        (RecordSet) req.content()));
                chain.add(new CryptogramAssessment(
                        sessionFactory.buildAuthorizationRequest(),
                        req.content().cryptogram(),
                        sessionFactory.keyStore));
                return chain.passes();
            } else {
                final CaKeyStore keyStore = sessionFactory.keyStore;
                final SignedData req =
                        new StandardSignedData(pdolData, sfi, keyStore);
                sessionFactory.setSignedData(req);
                final CheckChain chain = new CheckChain();
                chain.add(new HiringAssessment((CryptogramInfo) sessionFactory.cardConfig.get(40743),
                                req.content()));
                chain.add(new CryptogramAssessment(
                        sessionFactory.buildAuthorizationRequest(),
                        req.content().cryptogram(),
                        sessionFactory.keyStore));
                return chain.passes();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each stage consumes what the one before it stored, so reordering them would let a later
     * stage read a null key or certificate.
     */
    @Override
    public final void execute(final TransactionResult result, final FlowState term,
                                             final StepCallback callback) {
        final SessionContext config = (SessionContext) term;
        final StatusFlags statusFlags =
                (StatusFlags) stepLookup.get(149);
        final ApplicationCapabilities capabilities =
                (ApplicationCapabilities) billingStep.get(40797);
        // The raw bytes of terminal entry 40759 are passed to tryProcess as its sfi argument.
        final byte[] responseBytes =
                stepLookup.get(40759).value().bytes();
        ByteArray.of(responseBytes).toHex();

        try {
            final AuthorizationProcessor session = this.session;
            final Logger log = session.logger;
            // The CA key lookup runs only when the card store holds entry 143. Without that entry,
            // pendingRequest keeps its earlier value, and a null value ends the session.
            if (session.cardStore.get(143) != null) {
                final byte[] recordData = session.readTag(132);
                final byte[] rrpData = session.readTag(143);
                final ByteBundle tagTable =
                        session.keyStore.findKey(recordData, rrpData);
                session.context.pendingRequest = tagTable;
            }
            if (config.pendingRequest == null) {
                finishSession(config, callback);
                return;
            }
            this.session.completeAuthorization();
            if (config.config == null) {
                finishSession(config, callback);
                return;
            }
            final AuthorizationProcessor activeSession = this.session;
            final Logger activeLog = activeSession.logger;
            final byte[] recordData = activeSession.readTag(132);
            final byte[] rrpData = activeSession.readTag(143);
            final SessionContext context = activeSession.context;
            // Revocation is checked against tags 132 and 143 and the certificate serial from
            // config.config. A true result sets started, which ends the session here, so
            // recoverIccKey is never reached.
            context.started = activeSession.keyStore
                    .isRevoked(recordData, rrpData, context.config.certificateSerial());
            if (config.started) {
                finishSession(config, callback);
                return;
            }
            this.session.recoverIccKey();
            if (config.terminalInfo == null) {
                finishSession(config, callback);
                return;
            }
        } catch (Exception e) {
            // An exception in any stage is reported the same way as a missing value.
            finishSession(config, callback);
            return;
        }
        // Only a passing check hands the same result, session and callback to the outcome step.
        // This step then returns without clearing the session.
        if (tryProcess(statusFlags, responseBytes, config)) {
            buildHandler.execute(result, config, callback);
            return;
        }
        finishSession(config, callback);
    }
}
