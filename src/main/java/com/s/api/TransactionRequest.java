package com.s.api;

/** A validated transaction request, ready to be sent to the kernel. */
public interface TransactionRequest {
}
