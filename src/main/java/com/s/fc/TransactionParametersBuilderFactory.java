package com.s.fc;

import com.s.emv.CardRegistry;
import com.s.sdk.SdkState;
import com.s.sdk.TransactionRequestBuilder;

public interface TransactionParametersBuilderFactory {

    /**
     * Depends on the shared ReaderState card registry, so a reader must have filled it in first.
     */
    public static TransactionParametersBuilder create() {
        // Initialize the builder with the card registry of the reader state if available
        CardRegistry Caused = SdkState.INSTANCE.registry;
        // With no registry a builder cannot be made, so this throws an unchecked exception instead
        // of returning null.
        if (Caused != null) {
            return new TransactionRequestBuilder(Caused);
        }

        throw new RuntimeException("Failed to build TransactionParametersBuilder");
    }
}
