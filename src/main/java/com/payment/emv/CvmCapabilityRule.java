/*
 * Adds two CVM entries to a card registry when they are missing: one created by CardFactory under
 * key 14647576 and one under 14647577. The constructor maps five CVM methods to
 * ConnectStepDispatcher objects with indexes 0 to 4. apply looks up one of these handlers and runs
 * it on each new entry before adding that entry. An entry that is already registered is left
 * untouched.
 */
package com.payment.emv;

import com.s.payment.CvmMethod;
import com.s.payment.TransactionType;
import com.s.rules.Rule;
import com.s.emv.BaseFlagTransaction;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.emv.ChannelS;
import com.s.tags.CvmFlagRequest;

import java.util.EnumMap;

public final class CvmCapabilityRule implements Rule {

    /**
     * Holds only the five keys put by the constructor. For any other method, get returns null and
     * the following execute call throws NullPointerException.
     */
    private EnumMap<CvmMethod, ActionHandler> cvmActions = new EnumMap<>(CvmMethod.class);
    private final TransactionType transactionType;
    private final CvmMethod cvm;

    @FunctionalInterface
    public interface ActionHandler {
        /**
         * Receives the entry being configured and changes its flags in place.
         */
        void execute(BaseFlagTransaction setFlag);
    }

    private static void markOnlinePin(BaseFlagTransaction setFlag) {
        setFlag.setOnlinePin(true);
    }

    private static void markSignature(BaseFlagTransaction setFlag) {
        setFlag.setSignature(true);
    }

    private static void markContactless(BaseFlagTransaction setFlag) {
        setFlag.setContactless(true);
    }

    private static void markCdcvm(BaseFlagTransaction setFlag) {
        setFlag.setSeventh(true);
    }

    private static void ignore(BaseFlagTransaction setFlag) {
    }

    /**
     * Public forwarders to the private setters. Each one only sets a flag to true and never clears
     * it; applyNone changes nothing.
     */
    public static void applyOnlinePin(BaseFlagTransaction setFlag) {
        markOnlinePin(setFlag);
    }

    public static void applySignature(BaseFlagTransaction setFlag) {
        markSignature(setFlag);
    }

    public static void applyContactless(BaseFlagTransaction setFlag) {
        markContactless(setFlag);
    }

    public static void applyCdcvm(BaseFlagTransaction setFlag) {
        markCdcvm(setFlag);
    }

    public static void applyNone(BaseFlagTransaction setFlag) {
        ignore(setFlag);
    }

    @Override
    public final void apply(CardRegistry cardRegistry) {
        // The contains check makes repeated apply calls add nothing new and keeps an entry added
        // by another rule.
        if (!cardRegistry.contains(14647576)) {
            CvmFlagRequest setCvmFlag = (CvmFlagRequest) CardFactory.create(14647576);
            // With NO_CVM the map is not used, so the entry is registered in whatever state
            // CardFactory.create returned.
            if (cvm != CvmMethod.NO_CVM) {
                cvmActions.get(cvm).execute(setCvmFlag);
            }
            cardRegistry.add(setCvmFlag);
        }

        if (!cardRegistry.contains(14647577)) {
            ChannelS setContactless = (ChannelS) CardFactory.create(14647577);
            // Example: SIGNATURE with PURCHASE runs the NO_CVM handler, and SIGNATURE with
            // PURCHASE_WITH_CASHBACK runs the SIGNATURE handler. There is no NO_CVM guard here, so
            // NO_CVM always looks up its own entry.
            if (transactionType == TransactionType.PURCHASE_WITH_CASHBACK) {
                cvmActions.get(cvm).execute(setContactless);
            } else {
                cvmActions.get(CvmMethod.NO_CVM).execute(setContactless);
            }
            cardRegistry.add(setContactless);
        }
    }

    public CvmCapabilityRule(CvmMethod cvm, TransactionType transactionType) {
        this.transactionType = transactionType;
        this.cvm = cvm;
        cvmActions.put(CvmMethod.ONLINE_PIN, new ConnectStepDispatcher(0));
        cvmActions.put(CvmMethod.SIGNATURE, new ConnectStepDispatcher(1));
        cvmActions.put(CvmMethod.ONLINE_PIN_AND_SIGNATURE, new ConnectStepDispatcher(2));
        cvmActions.put(CvmMethod.CDCVM_ONLY, new ConnectStepDispatcher(3));
        cvmActions.put(CvmMethod.NO_CVM, new ConnectStepDispatcher(4));
    }

}
