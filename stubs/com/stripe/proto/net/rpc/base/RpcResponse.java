// Stand-in for com.stripe.proto.net.rpc.base.RpcResponse of the Stripe Terminal SDK's protocol
// messages (not served): the reply of a named remote call, its payload kept as bytes.
package com.stripe.proto.net.rpc.base;

public final class RpcResponse {

    private final byte[] payload;

    public RpcResponse(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
