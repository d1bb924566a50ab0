/*
 * Copies card values into the data context's processing configuration, one RangeRule at a time.
 * Each rule's key finds a TagEntry in the configuration and a TLV in the processing data, and the
 * TLV content becomes the entry's value. The session proceeds only when every rule succeeds.
 */
package com.s.cp;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.cn.DataContext;
import com.s.cn.RangeRule;
import com.s.cn.RangeRules;
import com.s.tlv.TagEntry;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RangeValuesStep implements ResultListener {

    private final List<RangeRule> steps;

    private RangeValuesStep(@NotNull List<RangeRule> steps) {
        this.steps = steps;
    }

    public RangeValuesStep() {
        this(RangeRules.DEFAULT_RANGES);
    }

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull final PaymentSession payload) {
        DataContext business = (DataContext) payload.getContext();
        for (RangeRule step : steps) {
            TagEntry entry = business.processingConfig.find(step.key);
            Tlv tlv = payload.getProcessingData().h(step.key);
            byte[] content = tlv != null ? tlv.getContent() : null;
            // The first rule with no entry, a tag that isAccepted rejects, or no TLV content fails
            // the session and stops the loop; values written by earlier rules stay in place.
            if (entry == null || !step.isAccepted(entry.entry.tag) || content == null) {
                step.isAccepted(entry != null && entry.entry != null ? entry.entry.tag : 0);
                payload.fail();
                return;
            }
            entry.value = content;
        }
        // An empty rule list reaches this point at once and proceeds.
        payload.proceed();
    }
}
