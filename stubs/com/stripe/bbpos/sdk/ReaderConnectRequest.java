// Stand-in for com.stripe.bbpos.sdk.ReaderConnectRequest of the Stripe Terminal SDK (not served),
// as the obfuscated COTS simulator factory uses it: only its state-step helper, which undoes the
// obfuscator's split addition ((x | k) << 1, (x ^ k) - 1, 1 -> x + k) modulo m.
package com.stripe.bbpos.sdk;

public final class ReaderConnectRequest {
    private ReaderConnectRequest() {
    }

    public static int mix(int doubledOr, int xorMinusOne, int one, int modulus) {
        return (doubledOr - xorMinusOne - one) % modulus;
    }
}
