/*
 * Adds the CardFactory entry for key 14647589 when that key is absent and an entry under 14647579
 * is already registered. That entry's hasOnDeviceCvm result, together with the CVM method, decides
 * whether the new entry is added.
 */
package com.payment.emv;

import com.s.payment.CvmMethod;
import com.s.rules.Rule;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.emv.FlagTransaction;

public final class OnDeviceCvmLimitRule implements Rule {

    private CvmMethod cvm;

    public OnDeviceCvmLimitRule(CvmMethod cvm) {
        this.cvm = cvm;
    }

    @Override
    public final void apply(CardRegistry cardRegistry) {
        BaseProbe onDeviceCVMLimitTag = CardFactory.create(14647589);

        if (cardRegistry.contains(14647589)) {
            return;
        }

        if (cardRegistry.contains(14647579)) {
            FlagTransaction setFlag = (FlagTransaction) cardRegistry.get(14647579);
            // Example: hasOnDeviceCvm true with SIGNATURE returns without adding. True with
            // NO_CVM, or false with any method, adds the entry. If 14647579 is absent, nothing is
            // added.
            if (setFlag.hasOnDeviceCvm() && cvm != CvmMethod.NO_CVM) {
                return;
            }
            cardRegistry.add(onDeviceCVMLimitTag);
        }
    }

}
