/*
 * Checked exception for RPC call failures, carrying a message and optionally an underlying cause.
 */
package com.sdk.rpc;

import org.jetbrains.annotations.NotNull;

public final class RpcException extends Exception {
    public RpcException(@NotNull String message) {
        super(message);
    }

    public RpcException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}
