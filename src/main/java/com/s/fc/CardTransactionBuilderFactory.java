/*
 * Static create() returns a new DefaultCardTransactionBuilder on every call.
 */
package com.s.fc;

public interface CardTransactionBuilderFactory {

    static CardTransactionBuilder create() {
        return new com.s.impl.DefaultCardTransactionBuilder();

    }
}
