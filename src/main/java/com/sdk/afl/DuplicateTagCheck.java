/*
 * Fails the session with a duplicate-tag error when any tag appears more than once across the TLVs
 * held in the AflContext and those in the processing data; otherwise the session resumes.
 */
package com.sdk.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.core.pipeline.Emitter;
import com.braroren.flow.StepFailures;
import com.braroren.flow.StepError;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.readrecord.AflContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DuplicateTagCheck implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // Both sources are joined into one sequence, so a tag present once in each counts as a
        // duplicate.
        Iterable allTlvs = CollectionsKt.plus(((AflContext) you.data()).tlvs, you.getProcessingData().getTlvs());
        ArrayList tags = new ArrayList<>(stdlib.CollectionsKt.l(allTlvs));
        for (Tlv tlv : (Iterable<Tlv>) allTlvs) {
            tags.add(tlv.getTag());
        }

        Set duplicates = new LinkedHashSet<>();
        ArrayList repeatedTags = new ArrayList<>();
        for (String tag : (ArrayList<String>) tags) {
            if (!duplicates.add(tag)) {
                repeatedTags.add(tag);
            }
        }

        // The set grows only for new tags, so its size equals the list size only when no tag
        // repeats. For tags 9F02, 5A, 9F02 the sizes are 3 and 2, so the step fails.
        if (tags.size() == duplicates.size()) {
            you.resume();
            return;
        }
        StepFailures.Companion.fail(you, StepError.DUPLICATE_TAG, null, false, 6);
    }
}
