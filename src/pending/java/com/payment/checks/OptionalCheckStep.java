/*
 * For each rule in RangeRules.RULES, validates the tag's TLV against the rule's range and, when it
 * is valid, copies its content into the matching entry from g(); the session then resumes.
 */
package com.payment.checks;


import com.core.pipeline.Emitter;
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

    @Override public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override public final void onResult(@NotNull PaymentSession paymentSession) {
        for (RangeRule rule : RangeRules.RULES) {
            Tlv tlv = paymentSession.getProcessingData().h(rule.tag);
            if (tlv == null) {
                // A missing TLV is replaced by a new Tlv built from only the tag, so the validator
                // still decides for absent tags.
                tlv = new Tlv(rule.tag);
            }

            if (new TlvValidator(new ValueRule(rule.range), "OptionalCheckStep").isValid(tlv)) {
                TagEntry entry = paymentSession.getProcessingData().g().find(rule.tag);
                // Tags with no entry, and values that fail validation, leave their entries
                // unchanged.
                if (entry != null) {
                    entry.value = tlv.getContent();
                }
            }
        }
        paymentSession.resume();
    }
}
