package com.payment.checks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.cn.RangeRule;
import com.payment.state.RangeRules;
import com.payment.tags.TagEntry;
import com.payment.validation.TlvValidator;
import com.payment.validation.ValueRule;

import org.jetbrains.annotations.NotNull;

public final class OptionalCheckStep
        implements ResultListener {

    @Override public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override public final void execute(@NotNull PaymentSession paymentSession) {
        for (RangeRule rule : RangeRules.RULES) {
            Tlv tlv = paymentSession.processingData().h(rule.tag);
            if (tlv == null) {
                tlv = new Tlv(rule.tag);
            }

            if (new TlvValidator(new ValueRule(rule.range), "OptionalCheckStep").isValid(tlv)) {
                TagEntry entry = paymentSession.processingData().g().find(rule.tag);
                if (entry != null) {
                    entry.value = tlv.getContent();
                }
            }
        }
        paymentSession.proceed();
    }
}
