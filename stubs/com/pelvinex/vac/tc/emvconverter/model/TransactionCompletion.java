// Stand-in for the decoder helper the VAC thin client's TransactionCompletion model carries
// (TCErrorTypes derives its hidden strings' offsets with it). The thin client is not in the
// first commit; declaration only: nothing is derived or decoded, every call throws.
package com.pelvinex.vac.tc.emvconverter.model;

public final class TransactionCompletion {
    private TransactionCompletion() {
    }

    public static int deriveValue(int value, int key) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
