package com.s.cryptogram;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.afl.ApplicationFileLocatorLengthCheck;
import com.s.card.CryptogramStateProvider;
import com.s.flow.Flow;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.flow.StepChain;
import com.s.kernel.Kernel;
import com.s.readresult.ReadResultStep;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses between running the cryptogram checks and ending the flow, depending on the card
 * response.
 */
public final class CryptogramCheckStep implements ResultListener {
    @Override
    public void run(Kernel kernel, Object session) {
        ResultListener.DefaultImpls.run(this, kernel, (PaymentSession) session);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        // The cryptogram checks only run when a card response is present.
        if (((ProcessingData) you.state()).k != null) {
            // Order matters: the file locator check resets the summary before the cryptogram and
            // read-result steps run.
            you.start(new CryptogramStateProvider(), new StepChain()
                    .add(new ApplicationFileLocatorLengthCheck())
                    .add(new IsApplicationCryptogramPresentStep())
                    .add(new ReadResultStep())
            );
            return;
        }
        // With no card response there is nothing to check, so the flow jumps to target seven with
        // outcome zero.
        Flow.Companion.goTo(you, 0, null, false, 7);
    }
}
