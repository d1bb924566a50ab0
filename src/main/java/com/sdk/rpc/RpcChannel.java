/*
 * Contract for sending a named request with its context and raw payload and receiving an
 * RpcResponse, with failures reported as RpcException. setExecutor supplies the RpcExecutor.
 */
package com.sdk.rpc;

import com.stripe.proto.net.rpc.base.RpcResponse;
import com.s.ho.AidlRequestContext;

import org.jetbrains.annotations.NotNull;

public interface RpcChannel {

    interface PaymentOptions {}

    void setExecutor(@NotNull RpcExecutor executor);

    @NotNull
    RpcResponse call(@NotNull String requestName, @NotNull AidlRequestContext aidlRequestContext, @NotNull byte[] payload) throws RpcException;
}
