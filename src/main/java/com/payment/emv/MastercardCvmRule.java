/*
 * Adds entries under keys 14647582 and 14647596 to a card registry when they are missing, and
 * their content depends on whether the brand is Mastercard. For Mastercard, the first entry is
 * initialized and then passed to the selected method's StepExecutor unless the method is NO_CVM.
 * The second entry goes through that executor only for purchase with cashback. For other brands
 * both entries are only initialized, and the map filled in the constructor is never read.
 */
package com.payment.emv;

import com.s.payment.CvmMethod;
import com.s.payment.PaymentBrand;
import com.s.payment.TransactionType;
import com.s.rules.Rule;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.tags.CvmRequest;
import com.s.tags.NfcCvmRequest;
import com.s.emv.VarBindRequest;

import java.util.EnumMap;

public final class MastercardCvmRule implements Rule {

    @FunctionalInterface
    public interface CvmHandler {
        void execute(CvmRequest cvmRequest);
    }

    /**
     * Only the five methods put in the constructor have handlers. A lookup for any other method
     * returns null, and the following execute throws NullPointerException.
     */
    private EnumMap<CvmMethod, CvmHandler> handlers = new EnumMap<>(CvmMethod.class);

    private TransactionType transactionType;
    private CvmMethod cvmMethod;
    private boolean mastercard;

    public MastercardCvmRule(PaymentBrand paymentBrand, TransactionType transactionType, CvmMethod cvmMethod) {
        this.transactionType = transactionType;
        this.cvmMethod = cvmMethod;
        // The brand is reduced to this boolean once, and no other brand is told apart.
        this.mastercard = (paymentBrand == PaymentBrand.MASTERCARD);

        handlers.put(CvmMethod.ONLINE_PIN, new StepExecutor(0));
        handlers.put(CvmMethod.SIGNATURE, new StepExecutor(1));
        handlers.put(CvmMethod.ONLINE_PIN_AND_SIGNATURE, new StepExecutor(2));
        handlers.put(CvmMethod.CDCVM_ONLY, new StepExecutor(3));
        handlers.put(CvmMethod.NO_CVM, new StepExecutor(4));
    }

    private static void skipNoCvm(CvmRequest cvmRequest) {
    }

    /**
     * Public forwarder to an empty method, so the request is left unchanged.
     */
    public static void applyNoCvm(CvmRequest cvmRequest) {
        skipNoCvm(cvmRequest);
    }

    @Override
    public final void apply(CardRegistry cardRegistry) {

        if (!cardRegistry.contains(14647582)) {
            if (mastercard) {
                VarBindRequest cvmCapabilityRequest = (VarBindRequest) CardFactory.create(14647582);

                // Initialization comes before the handler, so the handler works on the request in
                // its initialized state.
                cvmCapabilityRequest.initialize();

                // Apply the handler of the selected CVM method
                if (cvmMethod != CvmMethod.NO_CVM) {
                    handlers.get(cvmMethod).execute(cvmCapabilityRequest);
                }

                cardRegistry.add(cvmCapabilityRequest);

            } else {
                VarBindRequest cvmCapabilityRequest = (VarBindRequest) CardFactory.create(14647582);
                cvmCapabilityRequest.initialize();
                cardRegistry.add(cvmCapabilityRequest);
            }
        }

        if (!cardRegistry.contains(14647596)) {
            if (mastercard) {
                NfcCvmRequest noCvmPerNFC =
                        (NfcCvmRequest) CardFactory.create(14647596);

                // There is no NO_CVM guard here: with NO_CVM and cashback, the NO_CVM executor
                // runs. Any other transaction type adds the entry with no handler call.
                if (transactionType == TransactionType.PURCHASE_WITH_CASHBACK) {
                    handlers.get(cvmMethod).execute(noCvmPerNFC);
                }
                cardRegistry.add(noCvmPerNFC);

            } else {
                // The transaction type and the CVM method play no part for brands other than
                // Mastercard.
                NfcCvmRequest defaultCvm =
                        (NfcCvmRequest) CardFactory.create(14647596);
                defaultCvm.initialize();
                cardRegistry.add(defaultCvm);
            }
        }

    }

}
