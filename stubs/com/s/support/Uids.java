// Stand-in for com.s.support.Uids, a selector-integer source of the code's hidden reflective call table
// (com.s.authorization.AuthorizationRequestBuilder hands its numbers to ByteValue.dispatch). Declaration
// only: it gives no number; every call throws.
package com.s.support;

public final class Uids {
    private Uids() {
    }

    public static int getUid() {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }
}
