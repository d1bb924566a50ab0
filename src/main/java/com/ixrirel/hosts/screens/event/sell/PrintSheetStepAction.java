/*
 * Click handler for the print sheet that, chosen by case index, moves a shared state holder to the
 * WHAT_TO_PRINT or SELECT_PRINTER step, or runs a callback stored in that same holder.
 */
package com.ixrirel.hosts.screens.event.sell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrintSheetStepAction implements Function0 {
    public final int caseIndex;
    /**
     * Holds a PrintSheetStep for cases 0 and 1 but a nullable Function0 for every other case, so
     * each case index must be paired with a holder of the matching content.
     */
    public final androidx.compose.runtime.f1_2 stepState;

    public PrintSheetStepAction(androidx.compose.runtime.f1_2 state, int i) {
        this.caseIndex = i;
        this.stepState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.stepState.setValue(PrintSheetStep.WHAT_TO_PRINT);
                return Unit.INSTANCE;
            case 1:
                this.stepState.setValue(PrintSheetStep.SELECT_PRINTER);
                return Unit.INSTANCE;
            default:
                // The cast fails at run time if the holder contains a step instead of a function;
                // a null value is skipped and nothing runs.
                Function0 function0 = (Function0) this.stepState.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
