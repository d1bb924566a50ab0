/*
 * Runs terminal risk management for a transaction. It first runs five data checks in an error
 * chain; if the chain yields an error indication, that error is reported through the protocol's
 * message builder and the transaction ends. Otherwise, when the ODA status selects CDA, it checks
 * that six card tags are present and that the CA key registry holds an entry for the values of
 * card tags 132 and 143. It flags any failures in the verification results and derives a static
 * data value from the interchange profile. It then sets the CVM capability and floor-limit flags
 * from comparisons of terminal values and advances to the risk-management-done outcome.
 */
package com.s.gm;

import transforms.ByteTransform;

import com.s.assessment.AssessmentChain;
import com.s.assessment.ErrorChain;
import com.s.builders.MessageBuilders;
import com.s.bytes.ByteValue;
import com.s.bytes.Numbers;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.data.DataStores;
import com.s.data.KernelFlags;
import com.s.flow.Transition;
import com.s.handler.StateHandler;
import com.s.keys.CaKeyRegistry;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.outcome.ProcessMessageBuilder;
import com.s.processing.ProcessingState;
import com.s.protocol.ProtocolType;
import com.s.riskchecks.AmountCheck;
import com.s.riskchecks.CardDataCheck;
import com.s.riskchecks.CurrencyCheck;
import com.s.riskchecks.LimitSetCheck;
import com.s.riskchecks.TerminalDataCheck;
import com.s.tags.ApplicationInterchangeProfile;
import com.s.tags.CvmCapabilityCvmRequired;
import com.s.tags.CvmCapabilityNoCvmRequired;
import com.s.tags.ErrorIndication;
import com.s.tags.OdaStatus;
import com.s.tags.StaticDataTag;
import com.s.tags.Tag;
import com.s.tags.TerminalCapabilities;
import com.s.tags.TerminalVerificationResults;

import java.util.Optional;

public final class TerminalRiskState implements StateHandler {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Dashboard", "3.0.4");
    private KernelContext kernelContext;
    private CaKeyRegistry caKeys;
    private com.s.data.TagStore workingData, terminalData, cardData;
    private KernelFlags flags;
    private AssessmentChain<Optional<ErrorIndication>> errorChecks;


    public TerminalRiskState(KernelContext core, CaKeyRegistry transactionResponseInterpreter) {
        this.kernelContext = core;
        this.caKeys = transactionResponseInterpreter;
        DataStores providerStore = (DataStores) core.getDataStores();
        this.workingData = providerStore.workingData();
        this.terminalData = providerStore.terminalData();
        this.cardData = providerStore.cardData();
        this.flags = providerStore.flags;
        this.errorChecks = new ErrorChain();

        errorChecks.add(new CardDataCheck(core));
        errorChecks.add(new TerminalDataCheck(core));
        errorChecks.add(new AmountCheck(core));
        errorChecks.add(new CurrencyCheck(core));
        errorChecks.add(new LimitSetCheck(core));
    }

    private static void noOp() {
    }

    private boolean caKeyAvailable() {
        Tag arqc = cardData.get(132);
        Tag br = cardData.get(143);

        // If either tag is missing, no key lookup can be made, so handle treats this as a CDA
        // failure.
        if (arqc == null || br == null) {
            return false;
        }

        try {
            if (arqc.getValue() != null && br.getValue() != null) {
                ByteValue.fromHex(arqc.getValue().toHex());
                ByteValue.copyOf(br.getValue()).toHex();
            }

            return caKeys.contains(arqc.getValue().getBytes(), br.getValue().getBytes());
        } catch (Exception e) {
            return false;
        }
    }

    public static void runNoOp() {
        noOp();
    }

    @Override
    public void handle(Message body, State context, Transition transaction) {
        ProcessingState state = (ProcessingState) context;
        Optional<ErrorIndication> errorUnit = errorChecks.performAssessment();

        if (errorUnit.isPresent()) {
            ErrorIndication literal = errorUnit.get();
            ProtocolType protocolType = state.session.getProtocolType();
            if (MessageBuilders.BUILDERS.containsKey(protocolType)) {
                Message response = ((ProcessMessageBuilder) MessageBuilders.BUILDERS.get(protocolType))
                        .build(state.session.getTransactionData(), literal, false);
                kernelContext.post(response);
                transaction.end();
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        OdaStatus additionalData = (OdaStatus) workingData.get(-16777197);

        TerminalCapabilities outcome = (TerminalCapabilities) workingData.get(40755);
        // Only the CDA path checks the required tags and the key; without CDA the handler goes
        // straight to the limit comparisons.
        if (additionalData.isCdaSelected()) {
            int[] tags = {143, 144, 40754, 40774, 40775, 40778};

            TerminalVerificationResults pathRegky = (TerminalVerificationResults) workingData.get(149);
            // The loop stops at the first missing tag, so both flags are set at most once, however
            // many tags are absent.
            for (int tag : tags) {
                if (cardData.get(tag) == null) {
                    pathRegky.setCdaFailed();
                    pathRegky.setIccDataMissing();
                    break;
                }
            }
            // This test runs even when a tag was already missing, so a missing key can only add
            // the CDA-failed flag, which may already be set.
            if (!caKeyAvailable()) {
                pathRegky.setCdaFailed();
            }

            StaticDataTag currentProcRs = (StaticDataTag) workingData.get(-16777195);
            Tag arqc = (ApplicationInterchangeProfile) cardData.get(130);
            // The interchange profile value is assigned into the static data tag through a
            // ByteTransform built with 29. Both tags are read without null tests, so they must
            // already exist, and the updated tag is then written back into working data.
            currentProcRs.assign(arqc.getValue(), new ByteTransform(29));
            arqc.getValue().toHex();
            currentProcRs.getValue().toHex();

            workingData.put(currentProcRs);
        }
        byte[] relayResistanceThreshold = terminalData.get(40706).getValue().getBytes();
        ByteValue.of(relayResistanceThreshold).toHex();
        byte[] relayResistanceTime = terminalData.get(14647590).getValue().getBytes();
        ByteValue.of(relayResistanceTime).toHex();
        // Numbers.compare covers as many bytes as the first value holds, starting at offset 0 in
        // both arrays, so the second value must be at least that long. Only a result of 1 marks
        // the CVM-required limit as exceeded and takes the first byte of the CVM-required
        // capability value. Any other result takes the first byte of the no-CVM capability value.
        if (Numbers.compare(relayResistanceThreshold, 0, relayResistanceTime, 0, relayResistanceThreshold.length) == 1) {
            flags.cvmRequiredLimitExceeded.set(true);
            outcome.setCvmCapability(((CvmCapabilityCvmRequired) terminalData.get(14647576)).getValue().getByte(0));
        } else {
            outcome.setCvmCapability(((CvmCapabilityNoCvmRequired) terminalData.get(14647577)).getValue().getByte(0));
        }
        // Tag 40706 is read again here and compared against a different terminal value, so the
        // same value feeds both decisions.
        byte[] minRelayResistance = terminalData.get(40706).getValue().getBytes();
        ByteValue.of(minRelayResistance).toHex();
        byte[] maxRelayResistance = terminalData.get(14647587).getValue().getBytes();
        ByteValue.of(maxRelayResistance).toHex();
        // A result of 1 sets the floor-limit-exceeded flag; any other result leaves the
        // verification results unchanged.
        if (Numbers.compare(minRelayResistance, 0, maxRelayResistance, 0, minRelayResistance.length) == 1) {
            TerminalVerificationResults pathRegky2 = (TerminalVerificationResults) workingData.get(149);
            pathRegky2.setFloorLimitExceeded();
        }
        transaction.next(state.outcomes.riskManagementDone());
    }
}
