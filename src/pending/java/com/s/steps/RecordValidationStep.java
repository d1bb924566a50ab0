/*
 * Receives PaymentSession values from an emitter and, in onResult, validates the records built by
 * the mapper against a fixed rule chain when the transaction's K flag is set, skipping the session
 * otherwise.
 */
package com.s.steps;

import com.core.pipeline.Emitter;
import com.s.records.RecordData;
import com.s.dj.TlvDataMapper;
import com.s.rules.CompletionRule;
import com.s.rules.ContentRule;
import com.s.rules.StructureRule;
import com.s.rules.ValidatorRule;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.session.RuleChain;
import com.s.session.SessionMapper;
import com.s.validators.BlockLengthValidator;

import org.jetbrains.annotations.NotNull;

public final class RecordValidationStep implements ResultListener {
    private final SessionMapper<RecordData> mapper;

    private RecordValidationStep(@NotNull SessionMapper<RecordData> mapper) {
        this.mapper = mapper;
    }

    public RecordValidationStep() {
        // Defaults to TlvDataMapper as the source of the RecordData being validated.
        this(new TlvDataMapper());
    }

    @Override
    public final void receive(Emitter source, Object value) {
        // The emitted value is cast to PaymentSession, so any other type throws ClassCastException
        // here.
        ResultListener.Dispatcher.receive(this, source, (PaymentSession) value);
    }

    @Override
    public final void onResult(final @NotNull PaymentSession session) {
        if (session.getTransaction().K) {
            // Rules are added in this order: the BlockLengthValidator length check, then
            // structure, content and completion rules.
            session.validate(
                mapper,
                new RuleChain()
                    .add(new ValidatorRule(new BlockLengthValidator()))
                    .add(new StructureRule())
                    .add(new ContentRule())
                    .add(new CompletionRule())
            );
        } else {
            session.skip();
        }
    }
}
