package com.s.kernel;

import com.s.emv.CardRegistry;
import com.s.emv.GenericProbe;
import com.s.emv.OutcomeParameterSet;

/** The kernel's OUT signal: the outcome parameter set and, when created, the discretionary data. */
public class OutSignal {

    public OutcomeParameterSet outcomeParameterSet;
    private GenericProbe discretionaryData;

    public OutSignal withDiscretionaryData(GenericProbe discretionaryData) {
        this.discretionaryData = discretionaryData;
        return this;
    }

    public CardRegistry build() {
        CardRegistry out = new CardRegistry();
        out.put(outcomeParameterSet);
        if (discretionaryData != null) {
            outcomeParameterSet.setDiscretionaryDataPresent();
            out.put(discretionaryData);
        }
        return out;
    }
}
