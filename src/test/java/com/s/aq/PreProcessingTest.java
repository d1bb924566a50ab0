package com.s.aq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.ed.SessionPipeline;
import com.s.ed.TestTransaction;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers;
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalType;
import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.sdk.steps.PreProcessingStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Entry Point pre-processing (EMV Book B 3.1) run as the payment session runs its steps: each
 * combination's limits set its indicators and its copy of the TTQ; when no combination allows
 * the amount, the transaction falls back to another interface.
 */
@RunWith(RobolectricTestRunner.class)
public class PreProcessingTest {

    private List<String> outcomes = new ArrayList<>();

    private static CombinationConfiguration combination(long transactionLimit, long floorLimit, long cvmLimit) {
        EntryPointConfigurationData data = new EntryPointConfigurationData(false, true, false,
                new Amount(transactionLimit), new Amount(floorLimit), new Amount(cvmLimit), null,
                new TerminalTransactionQualifiers("36004000"), false);
        return new CombinationConfiguration("A0000000041010", "2", data, false, false, false, false, null);
    }

    private PreProcessingData run(long amount, CombinationConfiguration... combinations) {
        TransactionData transaction = new TransactionData(TransactionType.PURCHASE, new Amount(amount));
        PreProcessingData data = new PreProcessingData(transaction, Arrays.asList(combinations));
        SessionPipeline pipeline = new SessionPipeline()
                .chain(new IndicatorInitializer())
                .chain(new QualifierCopier())
                .chain(new StatusCheckProcessor())
                .chain(new OfflineAmountProcessor())
                .chain(new TransactionLimitCheck())
                .chain(new FloorLimitCheck())
                .chain(new CvmLimitCheck())
                .chain(new QualifierUpdater())
                .chain(new AllApprovedCheck());
        TestTransaction context = new TestTransaction(transaction);
        outcomes = context.outcomes;
        context.run(data, pipeline);
        return data;
    }

    @Test
    public void limitsSetEachCombinationsIndicatorsAndQualifiers() {
        PreProcessingData data = run(10000, combination(5000, 1000, 3000), combination(20000, 2000, 3000));

        PreProcessingIndicators overLimit = data.preProcessingIndicators.get(0).getSecond();
        PreProcessingIndicators allowed = data.preProcessingIndicators.get(1).getSecond();
        assertTrue(overLimit.isManualEntry);
        assertFalse(allowed.isManualEntry);
        assertTrue(allowed.isRefund);
        assertTrue(allowed.isPinBypassed);
        assertTrue(allowed.qualifiers.isOnlineCryptogramRequired());
        assertTrue(allowed.qualifiers.isCvmRequired());
        assertTrue(outcomes.isEmpty());
    }

    @Test
    public void aZeroAmountNotAllowedOfflineAsksForAnOnlineCryptogram() {
        PreProcessingData data = run(0, combination(5000, 1000, 3000));

        PreProcessingIndicators zero = data.preProcessingIndicators.get(0).getSecond();
        assertTrue(zero.isSigned);
        assertFalse(zero.isManualEntry);
        assertTrue(zero.qualifiers.isOnlineCryptogramRequired());
    }

    @Test
    public void noCombinationAllowingTheAmountFallsBack() {
        PreProcessingData data = run(50000, combination(5000, 1000, 3000), combination(20000, 2000, 3000));

        assertTrue(data.preProcessingIndicators.get(1).getSecond().isManualEntry);
        assertEquals(Arrays.asList("fallback"), outcomes);
    }

    @Test
    public void theEntryPointStepKeepsTheConfiguredCombinationsIndicatorsOnTheTransaction() {
        TransactionData transaction = new TransactionData(TransactionType.PURCHASE, new Amount(10000));
        TestTransaction context = new TestTransaction(transaction);
        TerminalConfiguration terminal = new TerminalConfiguration("0826", new TerminalCapabilitiesQualifiers(Collections.emptyList()),
                new TerminalType(22), "1", "0001", Collections.<String>emptyList(), null, null, null, null);
        context.config = new ReaderConfiguration(terminal, Arrays.asList(
                new TransactionTypeConfiguration(TransactionType.PURCHASE, Arrays.asList(combination(5000, 1000, 3000), combination(20000, 2000, 3000))),
                new TransactionTypeConfiguration(TransactionType.REFUND, Collections.singletonList(combination(20000, 2000, 3000)))));

        context.run(null, new SessionPipeline().chain(new PreProcessingStep()));

        PreProcessingData data = context.getProcessingData().preProcessingData;
        assertEquals(2, data.preProcessingIndicators.size());
        assertTrue(data.preProcessingIndicators.get(0).getSecond().isManualEntry);
        assertTrue(data.preProcessingIndicators.get(1).getSecond().isRefund);
        assertTrue(data.preProcessingIndicators.get(1).getSecond().qualifiers.isCvmRequired());
        assertTrue(context.outcomes.isEmpty());
    }
}
