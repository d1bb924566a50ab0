package com.sdk.rpc;

/** Where an RpcChannel hands its calls to be run; set on the channel before the first call. */
public interface RpcExecutor {
}
