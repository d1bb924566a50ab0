/*
 * Adds the CardFactory entry for key 14647588 only when the CVM method is NO_CVM and the key is
 * not yet registered.
 */
package com.payment.emv;

import com.s.payment.CvmMethod;
import com.s.rules.Rule;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;

public final class NoCvmLimitRule implements Rule {

    private CvmMethod cvm;

    public NoCvmLimitRule(CvmMethod cvm) {
        this.cvm = cvm;
    }

    @Override
    public final void apply(CardRegistry cardRegistry) {
        // The entry is created before the existence check, so it is also built on calls that
        // return without adding it.
        BaseProbe noOnDeviceCVMLimitTag = CardFactory.create(14647588);

        if (cardRegistry.contains(14647588)) {
            return;
        }

        if (cvm == CvmMethod.NO_CVM) {
            cardRegistry.add(noOnDeviceCVMLimitTag);
        }
    }

}
