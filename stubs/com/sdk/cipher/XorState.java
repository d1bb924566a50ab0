// Stand-in for com.sdk.cipher.XorState, the shared registers of the code's hidden-string decoder
// (com.sdk.session.EndpointSet decodes its endpoint names over them). Declaration only: it holds
// no key, table or text; the hidden strings are not decoded here.
package com.sdk.cipher;

public final class XorState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;

    private XorState() {
    }
}
