/*
 * Fluent builder that collects config, callbacks, factories and a response parser for a
 * CardReader. Each with-method returns a ReaderBuilder for chaining, and build() produces the
 * reader or throws ReaderBuildException.
 */
package com.s.fc;

import com.s.errors.ReaderBuildException;

import java.util.List;

public interface ReaderBuilder {

    ReaderBuilder withConfig(ReaderConfig config);

    ReaderBuilder withCallbacks(Callbacks callback);

    ReaderBuilder withFactory(BuilderFactory cardTransactionBuilderFactory);

    CardReader build() throws ReaderBuildException;

    ReaderBuilder withResponseParser(ResponseParser responseParser);

    ReaderBuilder withFactories(List<CardTransactionBuilderFactory> transactionBuilderFactories);
}
