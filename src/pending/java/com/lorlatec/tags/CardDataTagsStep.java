/*
 * Checks the card data tags in the terminal's last result before an outcome is applied. It parses
 * that result with a ResultCommand and runs a pipeline of steps over it. With no last result the
 * session aborts instead.
 */
package com.lorlatec.tags;

import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.lorlatec.command.ResultCommand;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.lorlatec.gpo.UidStep;
import com.lorlatec.outcome.OutcomeApplyStep;
import com.lorlatec.result.SdkResult;
import com.lorlatec.tagcheck.TagLengthCheck;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class CardDataTagsStep implements ResultListener {
    /**
     * Each expected length serves as both ends of an IntRange, so only that exact length passes: 2
     * for the interchange profile, the transaction counter and the processing requirements, and 1
     * for the cryptogram information data.
     */
    private final int aipLength;
    private final int atcLength;
    private final int cidLength;
    private final int cprLength;

    public CardDataTagsStep() {
        aipLength = 2;
        atcLength = 2;
        cidLength = 1;
        cprLength = 2;
    }

    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        SdkResult result = paymentSession.terminal().lastResult;
        // Without a last result there is nothing to parse, so the session aborts before any step
        // runs.
        if (result == null) {
            paymentSession.abort();
            return;
        }
        ResultCommand tagParser = new ResultCommand(result);
        // The steps are chained in this order: the uid step, then length checks on AIP and ATC, a
        // check on issuer application data with no range given, then CID and CPR, and
        // OutcomeApplyStep last.
        SessionPipeline request = new SessionPipeline().chain(new UidStep()).chain(new TagLengthCheck(Billing.APPLICATION_INTERCHANGE_PROFILE, new IntRange(aipLength, aipLength))).chain(new TagLengthCheck(Billing.APPLICATION_TRANSACTION_COUNTER_ATC, new IntRange(atcLength, atcLength))).chain(new TagLengthCheck(Billing.ISSUER_APPLICATION_DATA)).chain(new TagLengthCheck(Billing.CRYPTOGRAM_INFORMATION_DATA, new IntRange(cidLength, cidLength))).chain(new TagLengthCheck(Billing.CARD_PROCESSING_REQUIREMENTS_CPR, new IntRange(cprLength, cprLength))).chain(new OutcomeApplyStep());
        paymentSession.execute(tagParser, request);
    }
}
