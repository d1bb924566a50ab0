/*
 * Marks the terminal indicators with a command outcome, then lets the session move on.
 */
package com.lorlatec.outcome;

import com.lorlatec.bits.ByteFlags;
import com.lorlatec.command.CommandOutcome;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.indicators.Indicators;

import org.jetbrains.annotations.NotNull;

public final class OutcomeApplyStep implements ResultListener {

    @Override
    public final void receive(Emitter context, Object obj) {
        // The cast throws ClassCastException if anything other than a PaymentSession is delivered.
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        Indicators indicators = paymentSession.terminal().indicators();
        // Sets the third indicator unconditionally, then copies the response flag into bit eight
        // of the third flag byte.
        indicators.setThird(true);
        // Session data must be a CommandOutcome here, or this cast throws.
        boolean flag = ((CommandOutcome) paymentSession.data()).response.flag;
        indicators.flagsThird.setEighth(ByteFlags.Bit.EIGHTH, flag);
        // Resuming only after both writes lets later steps see the updated indicators.
        paymentSession.resume();
    }
}
